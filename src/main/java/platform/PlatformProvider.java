package platform;

/**
 * The platform the SDK runs on: reads this process's environment and system properties.
 */
public class PlatformProvider implements EnvironmentProvider {
    /**
     * Reads this process's live environment each time; nothing is cached.
     */
    @Override
    public String getenv(String name) {
        return System.getenv(name);
    }

    @Override
    public String getProperty(String key) {
        return System.getProperty(key);
    }
}

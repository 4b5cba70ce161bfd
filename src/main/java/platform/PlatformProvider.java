package platform;

/**
 * The platform the SDK runs on; {@link #SYSTEM} reads this process's environment and properties.
 */
public interface PlatformProvider extends EnvironmentProvider {
    PlatformProvider SYSTEM = new PlatformProvider() {
        @Override
        public String getEnv(String name) {
            return System.getenv(name);
        }

        @Override
        public String getProperty(String key) {
            return System.getProperty(key);
        }
    };
}

package platform;

/**
 * Reads environment variables (and, through {@link PropertyProvider}, system properties).
 */
public interface EnvironmentProvider extends PropertyProvider {
    /** The variable's value, or null when it is unset. */
    String getenv(String name);
}

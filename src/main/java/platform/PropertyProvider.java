package platform;

/**
 * Reads system properties.
 */
public interface PropertyProvider {
    /** The property's value, or null when it is unset. */
    String getProperty(String key);
}

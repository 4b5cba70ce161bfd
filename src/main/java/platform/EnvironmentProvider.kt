package platform

/**
 * Reads environment variables and system properties; null when one is not set.
 */
interface EnvironmentProvider {
    fun getenv(key: String): String?

    fun getProperty(key: String): String?
}

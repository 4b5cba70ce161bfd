package platform

/**
 * Reads this process's environment and system properties.
 */
open class PlatformProvider : EnvironmentProvider {
    override fun getenv(key: String): String? = System.getenv(key)

    override fun getProperty(key: String): String? = System.getProperty(key)
}

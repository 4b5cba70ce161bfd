package http

/**
 * A URL scheme by its lower-case name, with the port used when a URL gives none.
 */
class Protocol(val name: String, val defaultPort: Int) {
    /**
     * Names are lower case, and UriParsing compares them ignoring case.
     */
    companion object {
        @JvmField
        val HTTP = Protocol("http", 80)

        @JvmField
        val HTTPS = Protocol("https", 443)
    }
}

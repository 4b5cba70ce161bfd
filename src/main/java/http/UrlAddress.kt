/*
 * A URL's protocol, host and resolved port, as UriParsing builds it.
 */
package http

data class UrlAddress(val protocol: Protocol, val host: String, val port: Int)

package http

import java.net.URI

object UriParsing {
    /**
     * An https scheme gives [Protocol.HTTPS], any other [Protocol.HTTP]; a missing port takes the
     * protocol's default.
     */
    @JvmStatic
    fun toUrlAddress(uri: URI): UrlAddress {
        val protocol = if (Protocol.HTTPS.name.equals(uri.scheme, ignoreCase = true)) Protocol.HTTPS else Protocol.HTTP
        return UrlAddress(protocol, uri.host, if (uri.port == -1) protocol.defaultPort else uri.port)
    }
}

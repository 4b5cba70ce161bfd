/*
 * Sealed proxy configuration whose HttpProxy variant carries the proxy's URL.
 */
package proxy

import http.UrlAddress

sealed class ProxySettings {
    data class HttpProxy(val url: UrlAddress) : ProxySettings()
}

package request

/**
 * Builder of an HTTP request: its URL [b] and headers [c].
 */
class HttpRequestBuilder {
    @JvmField
    val b = http.Url("https", "", 443)

    @JvmField
    val c = http.Headers()
}

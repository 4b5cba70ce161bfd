package request

/**
 * Builder of an HTTP request: its URL [url] and headers [headers].
 */
class HttpRequestBuilder {
    /**
     * A plain field for Java; starts as https on port 443 with an empty host.
     */
    @JvmField
    val url = http.Url("https", "", 443)

    @JvmField
    val headers = http.Headers()
}

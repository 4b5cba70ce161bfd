package http

/**
 * HTTP response helpers.
 */
object HttpResponseUtils {
    /** A copy of [response] whose body is [payload] in memory, or empty when [payload] is null. */
    @JvmStatic
    fun withPayload(response: http.HttpResponse, payload: ByteArray?): http.HttpResponse =
        http.HttpResponse(response.status, response.headers, if (payload != null) content.ByteArrayContent(payload) else http.HttpBody.Empty)
}

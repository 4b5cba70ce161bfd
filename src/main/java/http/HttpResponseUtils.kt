package http

/**
 * HTTP response helpers.
 */
object HttpResponseUtils {
    /** A copy of [response] whose body is [payload] in memory, or empty when [payload] is null. */
    @JvmStatic
    fun L(response: http.HttpResponse, payload: ByteArray?): http.HttpResponse =
        http.HttpResponse(response.a, response.b, if (payload != null) content.ByteArrayContent(payload) else http.HttpBody.Empty)
}

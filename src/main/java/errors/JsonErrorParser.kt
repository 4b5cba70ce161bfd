package errors

import http.MultiValueMap
import org.json.JSONObject

/**
 * Reads an error from a JSON response: the code from the X-Amzn-ErrorType header or the body's
 * "code"/"__type", the message from the body's "message"/"Message", and the request id from the
 * X-Amzn-RequestId header. A body that is not a JSON object throws.
 */
object JsonErrorParser {
    @JvmStatic
    fun parse(headers: MultiValueMap, payload: ByteArray?): ErrorDetails {
        // A null payload parses as an empty object, so the code can then come only from the
        // header.
        val body = if (payload == null) JSONObject() else JSONObject(String(payload, Charsets.UTF_8))
        // The header wins over the body, and only its first value is used.
        val code = headers.getEntriesForKey("X-Amzn-ErrorType").firstOrNull()
            ?: body.stringOrNull("code") ?: body.stringOrNull("__type")
        val message = body.stringOrNull("message") ?: body.stringOrNull("Message")
        // Header and body codes are both sanitized, e.g. "ns#FooError:x" becomes FooError.
        return ErrorDetails(code?.let(::sanitizeCode), message, headers.getEntriesForKey("X-Amzn-RequestId").firstOrNull())
    }

    // "aws.protocoltests#FooError:http://..." names FooError: the part after '#' and before ':'.
    private fun sanitizeCode(code: String): String = code.substringBefore(':').substringAfter('#')

    private fun JSONObject.stringOrNull(name: String): String? = if (has(name)) getString(name) else null
}

package awsprotocol

import org.json.JSONObject

/**
 * Parses the error of a JSON protocol response.
 */
object RestJsonErrorDeserializer {
    /**
     * Code from the `X-Amzn-ErrorType` header, else the body's `__type` or `code`, without its
     * namespace (`ns#Code`) or suffix (`Code:uri`); message from the body's `message` or
     * `Message`; request id from `X-Amzn-RequestId`. An empty or unreadable body fails with
     * [aws.awsjson.errors.AwsJsonParseException].
     */
    @JvmStatic
    fun deserialize(headers: http.Headers, payload: ByteArray?): awsprotocol.AwsErrorDetails {
        val body = try {
            // The null-body failure is thrown inside the try, so it too becomes
            // AwsJsonParseException.
            JSONObject(payload?.decodeToString() ?: throw IllegalStateException("unable to parse error from empty response"))
        } catch (e: Exception) {
            throw aws.awsjson.errors.AwsJsonParseException(e)
        }
        // The header takes precedence over __type, and __type over code.
        val rawCode = headers.get("X-Amzn-ErrorType") ?: body.optString("__type", null) ?: body.optString("code", null)
        // For example, ns#Code:extra becomes Code: first the text after ':' is cut, then
        // everything up to the last '#'.
        val code = rawCode?.substringBefore(':')?.substringAfterLast('#')
        val message = body.optString("message", null) ?: body.optString("Message", null)
        return awsprotocol.AwsErrorDetails(code, message, headers.get("X-Amzn-RequestId"))
    }
}

/**
 * Builds a modeled exception from an error response: [create] is given the message that the body
 * carries (an XML error document when [xml], else JSON).
 */
open class ModeledErrorDeserializer(private val xml: Boolean, private val create: (String?) -> Exception) {
    fun deserialize(context: operation.ExecutionContext, response: http.HttpResponse): Any {
        val payload = response.body.readAll()
        // A null XML body becomes an empty array, so the failure comes from the XML parser.
        val details = if (xml) awsprotocol.RestXmlErrorDeserializer.deserialize(payload ?: ByteArray(0)) as awsprotocol.AwsErrorDetails else RestJsonErrorDeserializer.deserialize(response.headers, payload)
        // Only the message reaches the exception; the code and request id go unused.
        return create(details.message)
    }
}

package util

import buffers.DataBuffer
import error.ProtocolResponse
import error.ServiceErrorAttributes
import error.ServiceException
import errors.ErrorDetails
import http.Body
import io.ktor.utils.io.core.readBytes
import io.ktor.utils.io.readRemaining
import java.util.logging.Logger

/**
 * Static helpers of the SDK code. A Kotlin object, so that readBodyBytes can suspend; Java
 * callers reach every member statically.
 */
object SdkHelpers {
    /** The bytes written to the buffer. */
    @JvmStatic
    fun bytesOf(buffer: DataBuffer): ByteArray = buffer.toByteArray()

    /** The unread bytes of a buffer. */
    @JvmStatic
    fun bytesOf(buffer: aws.smithy.kotlin.runtime.io.SdkByteBuffer): ByteArray = buffer.bytes.copyOfRange(buffer.heads.readHead.toInt(), buffer.heads.writeHead.toInt())

    /** Logs a warning. */
    @JvmStatic
    fun logWarning(logger: Logger, message: String) {
        logger.warning(message)
    }

    /** Checks that a string is neither null nor empty. */
    @JvmStatic
    fun checkNotEmpty(value: String?): String {
        // Whitespace-only strings pass. The value is returned so callers can check and assign in
        // one expression.
        if (value == null || value.isEmpty()) {
            throw IllegalArgumentException("Given String is empty or null")
        }
        return value
    }

    /** Checks that a reference is not null. */
    @JvmStatic
    fun <T> checkNotNull(reference: T?): T = reference ?: throw NullPointerException("null reference")

    /** Checks that a reference is not null, failing with the given message. */
    @JvmStatic
    fun <T> checkNotNull(reference: T?, message: String?): T = reference ?: throw NullPointerException(message)

    /** Checks a state condition, failing with the given message. */
    @JvmStatic
    fun checkState(condition: Boolean, message: String?) {
        if (!condition) {
            throw IllegalStateException(message)
        }
    }

    /** The whole content of an HTTP body, or null when it has none. */
    @JvmStatic
    fun readBodyBytes(body: Any?): Any? = if (body is http.HttpBody) body.readAll() else null

    /** Reads the whole body: its bytes, the rest of its stream, or null for no body. */
    @JvmStatic
    suspend fun readBodyBytes(body: Body): ByteArray? = when (body) {
        is Body.Bytes -> body.bytes()
        is Body.Streaming -> body.readChannel().readRemaining().readBytes()
        // A streaming body is drained by readRemaining, so it cannot be read a second time. An
        // empty body gives null, never an empty array.
        Body.Empty -> null
    }

    /**
     * Attaches the response and, when parsed, the error code and request id to a service
     * exception.
     */
    @JvmStatic
    fun setServiceErrorAttributes(exception: Any?, response: Any?, details: Any?) {
        // Anything other than a ServiceException, null included, is left untouched.
        if (exception !is ServiceException) {
            return
        }
        val attributes = exception.getServiceAttributes().attributes
        // response must be a ProtocolResponse. Any other value, null included, makes this cast
        // throw before any attribute is set.
        attributes.set(ServiceErrorAttributes.PROTOCOL_RESPONSE, response as ProtocolResponse)
        // AWS details are tried first. Any other details type, or null, gives no code or request
        // id, and those attributes then stay unset.
        val code = if (details is awsprotocol.AwsErrorDetails) details.code else (details as? ErrorDetails)?.code
        val requestId = if (details is awsprotocol.AwsErrorDetails) details.requestId else (details as? ErrorDetails)?.requestId
        if (code != null) {
            attributes.set(ServiceErrorAttributes.ERROR_CODE, code)
        }
        if (requestId != null) {
            attributes.set(ServiceErrorAttributes.REQUEST_ID, requestId)
        }
    }
}

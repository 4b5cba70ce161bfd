package androidx.activity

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
 * Static helpers the shrinker merged into one class.
 */
object p {
    /** The bytes written to the buffer. */
    @JvmStatic
    fun h(buffer: DataBuffer): ByteArray = buffer.toByteArray()

    /** Logs a warning. */
    @JvmStatic
    fun Q(logger: Logger, message: String) {
        logger.warning(message)
    }

    /** Checks that a string is neither null nor empty. */
    @JvmStatic
    fun m(value: String?): String {
        if (value == null || value.isEmpty()) {
            throw IllegalArgumentException("Given String is empty or null")
        }
        return value
    }

    /** Checks that a reference is not null. */
    @JvmStatic
    fun <T> n(reference: T?): T = reference ?: throw NullPointerException("null reference")

    /** Checks that a reference is not null, failing with the given message. */
    @JvmStatic
    fun <T> o(reference: T?, message: String?): T = reference ?: throw NullPointerException(message)

    /** Checks a state condition, failing with the given message. */
    @JvmStatic
    fun p(condition: Boolean, message: String?) {
        if (!condition) {
            throw IllegalStateException(message)
        }
    }

    /** Reads the whole body: its bytes, the rest of its stream, or null for no body. */
    @JvmStatic
    suspend fun G(body: Body): ByteArray? = when (body) {
        is Body.Bytes -> body.bytes()
        is Body.Streaming -> body.readChannel().readRemaining().readBytes()
        Body.Empty -> null
    }

    /** Attaches the response and, when parsed, the error code and request id to [exception]. */
    @JvmStatic
    fun M(exception: ServiceException, response: ProtocolResponse, details: ErrorDetails?) {
        val attributes = exception.serviceAttributes.attributes
        attributes[ServiceErrorAttributes.PROTOCOL_RESPONSE] = response
        details?.code?.let { attributes[ServiceErrorAttributes.ERROR_CODE] = it }
        details?.requestId?.let { attributes[ServiceErrorAttributes.REQUEST_ID] = it }
    }
}

package androidx.activity

import error.ServiceErrorAttributes
import error.ServiceException
import errors.ErrorDetails
import http.Body
import io.ktor.utils.io.core.readBytes
import io.ktor.utils.io.readRemaining
import error.ProtocolResponse

/**
 * Helper functions shared by several parts of the program.
 */
object p {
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

package errors

/**
 * What an error response says: its error code, message and request id, each null when absent.
 */
data class ErrorDetails(val code: String?, val message: String?, val requestId: String?)

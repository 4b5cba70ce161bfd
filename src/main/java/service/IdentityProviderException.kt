package service

import error.ServiceException

/**
 * Base exception of the identity provider's errors; one for an unknown error code carries only its message.
 */
open class IdentityProviderException : ServiceException {
    constructor(message: String?) : super(message)

    constructor(cause: Exception) : super(cause.message, cause)
}

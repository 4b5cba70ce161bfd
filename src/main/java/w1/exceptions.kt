package w1

/**
 * Base of the security token service's errors; the modeled errors follow.
 */
open class n_2 : error.ServiceException {
    constructor(message: String?) : super(message)

    constructor(cause: Exception) : super(cause.message, cause)
}

class IdpCommunicationErrorException(message: String?) : n_2(message)

class PackedPolicyTooLargeException(message: String?) : n_2(message)

class ExpiredTokenException(message: String?) : n_2(message)

class RegionDisabledException(message: String?) : n_2(message)

class MalformedPolicyDocumentException(message: String?) : n_2(message)

class InvalidIdentityTokenException(message: String?) : n_2(message)

class IdpRejectedClaimException(message: String?) : n_2(message)

/*
 * Defines the security token service's exception hierarchy: StsException is the open base, and
 * each modeled error below subclasses it, passing along only a message.
 */
package stsmodel

/**
 * Base of the security token service's errors; the modeled errors follow.
 */
open class StsException : error.ServiceException {
    constructor(message: String?) : super(message)

    /**
     * Wraps another exception, passing both its message, which may be null, and the exception
     * itself to the base constructor.
     */
    constructor(cause: Exception) : super(cause.message, cause)
}

class IdpCommunicationErrorException(message: String?) : StsException(message)

class PackedPolicyTooLargeException(message: String?) : StsException(message)

class ExpiredTokenException(message: String?) : StsException(message)

class RegionDisabledException(message: String?) : StsException(message)

class MalformedPolicyDocumentException(message: String?) : StsException(message)

class InvalidIdentityTokenException(message: String?) : StsException(message)

class IdpRejectedClaimException(message: String?) : StsException(message)

/*
 * Location-service errors. LocationException wraps either a message or a cause, and each modeled
 * error subclass takes only a message.
 */
package aws.location.model

/**
 * Base of the location service's errors; the modeled errors follow.
 */
open class LocationException : error.ServiceException {
    constructor(message: String?) : super(message)

    /**
     * Reuses the cause's message, which may be null.
     */
    constructor(cause: Exception) : super(cause.message, cause)
}

class ThrottlingException(message: String?) : LocationException(message)

class AccessDeniedException(message: String?) : LocationException(message)

class InternalServerException(message: String?) : LocationException(message)

class ValidationException(message: String?) : LocationException(message)

/**
 * Distinct from the user-pool class of the same simple name.
 */
class ResourceNotFoundException(message: String?) : LocationException(message)

package x2

/**
 * Base of the location service's errors; the modeled errors follow.
 */
open class e_2 : error.ServiceException {
    constructor(message: String?) : super(message)

    constructor(cause: Exception) : super(cause.message, cause)
}

class ThrottlingException(message: String?) : e_2(message)

class AccessDeniedException(message: String?) : e_2(message)

class InternalServerException(message: String?) : e_2(message)

class ValidationException(message: String?) : e_2(message)

class ResourceNotFoundException(message: String?) : e_2(message)

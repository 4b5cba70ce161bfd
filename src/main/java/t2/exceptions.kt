package t2

/**
 * Base of the user-pool identity provider's errors; the modeled errors follow.
 */
open class l_2 : error.ServiceException {
    constructor(message: String?) : super(message)

    constructor(cause: Exception) : super(cause.message, cause)
}

class InvalidPasswordException(message: String?) : l_2(message)

class NotAuthorizedException(message: String?) : l_2(message)

class InvalidLambdaResponseException(message: String?) : l_2(message)

class UsernameExistsException(message: String?) : l_2(message)

class ForbiddenException(message: String?) : l_2(message)

class UserNotFoundException(message: String?) : l_2(message)

class UserNotConfirmedException(message: String?) : l_2(message)

class InternalErrorException(message: String?) : l_2(message)

class TooManyRequestsException(message: String?) : l_2(message)

class InvalidParameterException(message: String?) : l_2(message)

class ResourceNotFoundException(message: String?) : l_2(message)

class PasswordResetRequiredException(message: String?) : l_2(message)

class InvalidUserPoolConfigurationException(message: String?) : l_2(message)

class LimitExceededException(message: String?) : l_2(message)

class InvalidEmailRoleAccessPolicyException(message: String?) : l_2(message)

class InvalidSmsRoleAccessPolicyException(message: String?) : l_2(message)

class InvalidSmsRoleTrustRelationshipException(message: String?) : l_2(message)

class UserLambdaValidationException(message: String?) : l_2(message)

class UnexpectedLambdaException(message: String?) : l_2(message)

class CodeDeliveryFailureException(message: String?) : l_2(message)

class ExpiredCodeException(message: String?) : l_2(message)

class CodeMismatchException(message: String?) : l_2(message)

class AliasExistsException(message: String?) : l_2(message)

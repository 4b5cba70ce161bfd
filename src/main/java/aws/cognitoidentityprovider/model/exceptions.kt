/*
 * Error types of the user-pool identity provider: one open base extending error.ServiceException
 * and a flat set of final subclasses, one per modeled error code, each built from a nullable
 * message only. The deserializers in aws.cognitoidentityprovider.transform construct them by
 * constructor reference. Those references depend on each subclass's single (String?) constructor,
 * so adding a parameter would break them.
 */
package aws.cognitoidentityprovider.model

/**
 * Base of the user-pool identity provider's errors; the modeled errors follow.
 */
open class CognitoIdentityProviderException : error.ServiceException {
    /**
     * Used by every subclass; the message may be null.
     */
    constructor(message: String?) : super(message)

    /**
     * Takes the cause's message as its own and keeps the cause for the stack trace. A cause with
     * no message gives a null message.
     */
    constructor(cause: Exception) : super(cause.message, cause)
}

class InvalidPasswordException(message: String?) : CognitoIdentityProviderException(message)

class NotAuthorizedException(message: String?) : CognitoIdentityProviderException(message)

class InvalidLambdaResponseException(message: String?) : CognitoIdentityProviderException(message)

class UsernameExistsException(message: String?) : CognitoIdentityProviderException(message)

class ForbiddenException(message: String?) : CognitoIdentityProviderException(message)

class UserNotFoundException(message: String?) : CognitoIdentityProviderException(message)

class UserNotConfirmedException(message: String?) : CognitoIdentityProviderException(message)

class InternalErrorException(message: String?) : CognitoIdentityProviderException(message)

class TooManyRequestsException(message: String?) : CognitoIdentityProviderException(message)

class InvalidParameterException(message: String?) : CognitoIdentityProviderException(message)

/**
 * Shares its simple name with aws.location.model.ResourceNotFoundException. The two are unrelated
 * types, so catching one misses the other.
 */
class ResourceNotFoundException(message: String?) : CognitoIdentityProviderException(message)

class PasswordResetRequiredException(message: String?) : CognitoIdentityProviderException(message)

class InvalidUserPoolConfigurationException(message: String?) : CognitoIdentityProviderException(message)

class LimitExceededException(message: String?) : CognitoIdentityProviderException(message)

class InvalidEmailRoleAccessPolicyException(message: String?) : CognitoIdentityProviderException(message)

class InvalidSmsRoleAccessPolicyException(message: String?) : CognitoIdentityProviderException(message)

class InvalidSmsRoleTrustRelationshipException(message: String?) : CognitoIdentityProviderException(message)

class UserLambdaValidationException(message: String?) : CognitoIdentityProviderException(message)

class UnexpectedLambdaException(message: String?) : CognitoIdentityProviderException(message)

class CodeDeliveryFailureException(message: String?) : CognitoIdentityProviderException(message)

class ExpiredCodeException(message: String?) : CognitoIdentityProviderException(message)

class CodeMismatchException(message: String?) : CognitoIdentityProviderException(message)

class AliasExistsException(message: String?) : CognitoIdentityProviderException(message)

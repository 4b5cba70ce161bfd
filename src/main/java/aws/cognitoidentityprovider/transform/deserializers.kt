/*
 * Builds modeled user-pool errors from responses. Each deserializer class hands its base
 * ModeledErrorDeserializer the flag false and a constructor reference to one
 * CognitoIdentityProviderException subclass that takes a nullable message.
 * ExecutionContexts.getOrThrow reads a typed value from an operation's context. When getOrNull
 * gives null, it throws IllegalStateException naming the key through its toString, e.g. "No
 * instance for AttributeKey(region)"; a stored null therefore counts as missing.
 */
package aws.cognitoidentityprovider.transform

import awsprotocol.ModeledErrorDeserializer
import aws.cognitoidentityprovider.model.CodeDeliveryFailureException
import aws.cognitoidentityprovider.model.ForbiddenException
import aws.cognitoidentityprovider.model.InternalErrorException
import aws.cognitoidentityprovider.model.InvalidEmailRoleAccessPolicyException
import aws.cognitoidentityprovider.model.InvalidLambdaResponseException
import aws.cognitoidentityprovider.model.InvalidParameterException
import aws.cognitoidentityprovider.model.InvalidPasswordException
import aws.cognitoidentityprovider.model.InvalidSmsRoleAccessPolicyException
import aws.cognitoidentityprovider.model.InvalidSmsRoleTrustRelationshipException
import aws.cognitoidentityprovider.model.InvalidUserPoolConfigurationException
import aws.cognitoidentityprovider.model.LimitExceededException
import aws.cognitoidentityprovider.model.NotAuthorizedException
import aws.cognitoidentityprovider.model.PasswordResetRequiredException
import aws.cognitoidentityprovider.model.ResourceNotFoundException
import aws.cognitoidentityprovider.model.TooManyRequestsException
import aws.cognitoidentityprovider.model.UnexpectedLambdaException
import aws.cognitoidentityprovider.model.UserLambdaValidationException
import aws.cognitoidentityprovider.model.UserNotConfirmedException
import aws.cognitoidentityprovider.model.UserNotFoundException
import aws.cognitoidentityprovider.model.UsernameExistsException

// Per-code deserializers of the user-pool identity provider's errors (JSON bodies).

class InvalidPasswordExceptionDeserializer : ModeledErrorDeserializer(false, ::InvalidPasswordException)

/**
 * The constructor reference ::NotAuthorizedException fits because, like each exception here, it
 * takes only a String?; the exception it builds carries no cause.
 */
class NotAuthorizedExceptionDeserializer : ModeledErrorDeserializer(false, ::NotAuthorizedException)

class InvalidLambdaResponseExceptionDeserializer : ModeledErrorDeserializer(false, ::InvalidLambdaResponseException)

class UsernameExistsExceptionDeserializer : ModeledErrorDeserializer(false, ::UsernameExistsException)

class ForbiddenExceptionDeserializer : ModeledErrorDeserializer(false, ::ForbiddenException)

class UserNotFoundExceptionDeserializer : ModeledErrorDeserializer(false, ::UserNotFoundException)

class UserNotConfirmedExceptionDeserializer : ModeledErrorDeserializer(false, ::UserNotConfirmedException)

class InternalErrorExceptionDeserializer : ModeledErrorDeserializer(false, ::InternalErrorException)

/**
 * The built TooManyRequestsException holds only a message; the base deserializer decides what text
 * that is.
 */
class TooManyRequestsExceptionDeserializer : ModeledErrorDeserializer(false, ::TooManyRequestsException)

class InvalidParameterExceptionDeserializer : ModeledErrorDeserializer(false, ::InvalidParameterException)

/**
 * Builds the ResourceNotFoundException imported from aws.cognitoidentityprovider.model. The
 * location service has its own class of that simple name, so the import decides which one is
 * built.
 */
class ResourceNotFoundExceptionDeserializer : ModeledErrorDeserializer(false, ::ResourceNotFoundException)

class PasswordResetRequiredExceptionDeserializer : ModeledErrorDeserializer(false, ::PasswordResetRequiredException)

class InvalidUserPoolConfigurationExceptionDeserializer : ModeledErrorDeserializer(false, ::InvalidUserPoolConfigurationException)

class LimitExceededExceptionDeserializer : ModeledErrorDeserializer(false, ::LimitExceededException)

class InvalidEmailRoleAccessPolicyExceptionDeserializer : ModeledErrorDeserializer(false, ::InvalidEmailRoleAccessPolicyException)

class InvalidSmsRoleAccessPolicyExceptionDeserializer : ModeledErrorDeserializer(false, ::InvalidSmsRoleAccessPolicyException)

class InvalidSmsRoleTrustRelationshipExceptionDeserializer : ModeledErrorDeserializer(false, ::InvalidSmsRoleTrustRelationshipException)

class UserLambdaValidationExceptionDeserializer : ModeledErrorDeserializer(false, ::UserLambdaValidationException)

class UnexpectedLambdaExceptionDeserializer : ModeledErrorDeserializer(false, ::UnexpectedLambdaException)

/**
 * Every class here passes false as the first argument, so they differ only in the exception they
 * build.
 */
class CodeDeliveryFailureExceptionDeserializer : ModeledErrorDeserializer(false, ::CodeDeliveryFailureException)

/**
 * Execution-context helpers.
 */
object ExecutionContexts {
    /** The value stored under [key] in [context]; fails when there is none. */
    @JvmStatic
    fun <T> getOrThrow(key: attributes.AttributeKey<T>, context: operation.ExecutionContext): T =
        context.getOrNull(key) ?: throw IllegalStateException("No instance for $key")
}

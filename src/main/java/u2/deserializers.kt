package u2

import k2.ModeledErrorDeserializer
import t2.CodeDeliveryFailureException
import t2.ForbiddenException
import t2.InternalErrorException
import t2.InvalidEmailRoleAccessPolicyException
import t2.InvalidLambdaResponseException
import t2.InvalidParameterException
import t2.InvalidPasswordException
import t2.InvalidSmsRoleAccessPolicyException
import t2.InvalidSmsRoleTrustRelationshipException
import t2.InvalidUserPoolConfigurationException
import t2.LimitExceededException
import t2.NotAuthorizedException
import t2.PasswordResetRequiredException
import t2.ResourceNotFoundException
import t2.TooManyRequestsException
import t2.UnexpectedLambdaException
import t2.UserLambdaValidationException
import t2.UserNotConfirmedException
import t2.UserNotFoundException
import t2.UsernameExistsException

// Per-code deserializers of the user-pool identity provider's errors (JSON bodies).

class p1_2 : ModeledErrorDeserializer(false, ::InvalidPasswordException)

class z1 : ModeledErrorDeserializer(false, ::NotAuthorizedException)

class n1_2 : ModeledErrorDeserializer(false, ::InvalidLambdaResponseException)

class c4_2 : ModeledErrorDeserializer(false, ::UsernameExistsException)

class i0_2 : ModeledErrorDeserializer(false, ::ForbiddenException)

class b4_2 : ModeledErrorDeserializer(false, ::UserNotFoundException)

class a4_2 : ModeledErrorDeserializer(false, ::UserNotConfirmedException)

class l1_2 : ModeledErrorDeserializer(false, ::InternalErrorException)

class i3_2 : ModeledErrorDeserializer(false, ::TooManyRequestsException)

class o1_2 : ModeledErrorDeserializer(false, ::InvalidParameterException)

class i2_2 : ModeledErrorDeserializer(false, ::ResourceNotFoundException)

class a2_2 : ModeledErrorDeserializer(false, ::PasswordResetRequiredException)

class s1_2 : ModeledErrorDeserializer(false, ::InvalidUserPoolConfigurationException)

class t1_2 : ModeledErrorDeserializer(false, ::LimitExceededException)

class m1_2 : ModeledErrorDeserializer(false, ::InvalidEmailRoleAccessPolicyException)

class q1_2 : ModeledErrorDeserializer(false, ::InvalidSmsRoleAccessPolicyException)

class r1_2 : ModeledErrorDeserializer(false, ::InvalidSmsRoleTrustRelationshipException)

class z3_2 : ModeledErrorDeserializer(false, ::UserLambdaValidationException)

class k3_2 : ModeledErrorDeserializer(false, ::UnexpectedLambdaException)

class h_2 : ModeledErrorDeserializer(false, ::CodeDeliveryFailureException)

/**
 * Execution-context helpers.
 */
object b_2 {
    /** The value stored under [key] in [context]; fails when there is none. */
    @JvmStatic
    fun <T> h(key: attributes.AttributeKey<T>, context: d3.c_2): T =
        context.a(key) ?: throw IllegalStateException("No instance for $key")
}

package deserializers

import errors.JsonErrorParser
import http.Body
import operation.OperationContext
import response.HttpReply
import service.IdentityProviderException
import t2.AliasExistsException
import t2.CodeMismatchException
import t2.ExpiredCodeException
import t2.ForbiddenException
import t2.InternalErrorException
import t2.InvalidParameterException
import t2.LimitExceededException
import t2.NotAuthorizedException
import t2.PasswordResetRequiredException
import t2.ResourceNotFoundException
import t2.TooManyRequestsException
import t2.UserNotConfirmedException
import t2.UserNotFoundException

/**
 * Builds the modeled exception of one error code from the message of a response whose body has
 * been read into bytes.
 */
abstract class ExceptionParser(private val create: (String?) -> IdentityProviderException) {
    fun deserialize(context: OperationContext, response: HttpReply): IdentityProviderException {
        val payload = (response.body as? Body.Bytes)?.bytes()
        return create(JsonErrorParser.parse(response.headers, payload).message)
    }
}

class AliasExistsExceptionParser : ExceptionParser(::AliasExistsException)

class CodeMismatchExceptionParser : ExceptionParser(::CodeMismatchException)

class ExpiredCodeExceptionParser : ExceptionParser(::ExpiredCodeException)

class ForbiddenExceptionParser : ExceptionParser(::ForbiddenException)

class InternalErrorExceptionParser : ExceptionParser(::InternalErrorException)

class InvalidParameterExceptionParser : ExceptionParser(::InvalidParameterException)

class LimitExceededExceptionParser : ExceptionParser(::LimitExceededException)

class NotAuthorizedExceptionParser : ExceptionParser(::NotAuthorizedException)

class PasswordResetRequiredExceptionParser : ExceptionParser(::PasswordResetRequiredException)

class ResourceNotFoundExceptionParser : ExceptionParser(::ResourceNotFoundException)

class TooManyRequestsExceptionParser : ExceptionParser(::TooManyRequestsException)

class UserNotConfirmedExceptionParser : ExceptionParser(::UserNotConfirmedException)

class UserNotFoundExceptionParser : ExceptionParser(::UserNotFoundException)

package deserializers

import http.Body
import errors.JsonErrorParser
import operation.OperationContext
import response.HttpReply
import service.AliasExistsException
import service.CodeMismatchException
import service.ExpiredCodeException
import service.ForbiddenException
import service.IdentityProviderException
import service.InternalErrorException
import service.InvalidParameterException
import service.LimitExceededException
import service.NotAuthorizedException
import service.PasswordResetRequiredException
import service.ResourceNotFoundException
import service.TooManyRequestsException
import service.UserNotConfirmedException
import service.UserNotFoundException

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

/*
 * Turns an error response into the matching identity-provider exception. Each subclass binds one
 * exception constructor. deserialize pulls the message from the response through JsonErrorParser
 * and hands it to that constructor. Only in-memory bodies are read, so an empty or streaming body
 * yields an exception with a null message.
 */
package deserializers

import errors.JsonErrorParser
import http.Body
import operation.OperationContext
import response.HttpReply
import service.IdentityProviderException
import aws.cognitoidentityprovider.model.AliasExistsException
import aws.cognitoidentityprovider.model.CodeMismatchException
import aws.cognitoidentityprovider.model.ExpiredCodeException
import aws.cognitoidentityprovider.model.ForbiddenException
import aws.cognitoidentityprovider.model.InternalErrorException
import aws.cognitoidentityprovider.model.InvalidParameterException
import aws.cognitoidentityprovider.model.LimitExceededException
import aws.cognitoidentityprovider.model.NotAuthorizedException
import aws.cognitoidentityprovider.model.PasswordResetRequiredException
import aws.cognitoidentityprovider.model.ResourceNotFoundException
import aws.cognitoidentityprovider.model.TooManyRequestsException
import aws.cognitoidentityprovider.model.UserNotConfirmedException
import aws.cognitoidentityprovider.model.UserNotFoundException

/**
 * Builds the modeled exception of one error code from the message of a response whose body has
 * been read into bytes.
 */
abstract class ExceptionParser(private val create: (String?) -> IdentityProviderException) {
    fun deserialize(context: OperationContext, response: HttpReply): IdentityProviderException {
        // A body that is not Body.Bytes gives a null payload, which JsonErrorParser reads as an
        // empty object.
        val payload = (response.body as? Body.Bytes)?.bytes()
        // The message comes from the body's "message" or "Message" key, and a body that is not a
        // JSON object throws before any exception is built. Example: {"message":"bad code"}
        // through CodeMismatchExceptionParser gives CodeMismatchException("bad code").
        return create(JsonErrorParser.parse(response.headers, payload).message)
    }
}

/**
 * Each parser below passes its exception's constructor, which takes the message.
 */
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

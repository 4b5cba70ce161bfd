package service

// The identity provider's modeled errors, one class per error code.

class AliasExistsException(message: String?) : IdentityProviderException(message)

class CodeMismatchException(message: String?) : IdentityProviderException(message)

class ExpiredCodeException(message: String?) : IdentityProviderException(message)

class ForbiddenException(message: String?) : IdentityProviderException(message)

class InternalErrorException(message: String?) : IdentityProviderException(message)

class InvalidParameterException(message: String?) : IdentityProviderException(message)

class LimitExceededException(message: String?) : IdentityProviderException(message)

class NotAuthorizedException(message: String?) : IdentityProviderException(message)

class PasswordResetRequiredException(message: String?) : IdentityProviderException(message)

class ResourceNotFoundException(message: String?) : IdentityProviderException(message)

class TooManyRequestsException(message: String?) : IdentityProviderException(message)

class UserNotConfirmedException(message: String?) : IdentityProviderException(message)

class UserNotFoundException(message: String?) : IdentityProviderException(message)

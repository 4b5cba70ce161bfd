package service

/** Base exception of the identity provider's errors: one class, which the continuations know as aws.cognitoidentityprovider.model.CognitoIdentityProviderException. */
typealias IdentityProviderException = aws.cognitoidentityprovider.model.CognitoIdentityProviderException

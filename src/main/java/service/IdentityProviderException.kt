package service

/** Base exception of the identity provider's errors: one class, which the continuations know as t2.l_2. */
typealias IdentityProviderException = t2.l_2

/*
 * Passes credential requests straight to the wrapped provider while its close does nothing.
 * Closing this wrapper therefore leaves the wrapped provider open.
 */
package aws.smithy.kotlin.runtime.auth.awscredentials;

import kotlin.coroutines.Continuation;

import java.io.Closeable;

public final class BorrowedCredentialsProvider implements CredentialsProvider, Closeable {
    public final CredentialsProvider provider;

    public BorrowedCredentialsProvider(CredentialsProvider provider) {
        this.provider = provider;
    }

    @Override
    public final void close() {
        // no-op, the wrapped provider is not closed
    }

    @Override
    public final Object getCredentials(Continuation<? super aws.smithy.kotlin.runtime.auth.awscredentials.Credentials> continuation) {
        return provider.getCredentials(continuation);
    }
}

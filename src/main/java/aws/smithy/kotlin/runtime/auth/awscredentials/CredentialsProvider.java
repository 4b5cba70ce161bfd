package aws.smithy.kotlin.runtime.auth.awscredentials;

import kotlin.coroutines.Continuation;

/**
 * Credentials provider; getCredentials returns the credentials or the coroutine-suspended marker.
 */
public interface CredentialsProvider {
    /**
     * Check the result for the suspended marker before treating it as Credentials.
     */
    Object getCredentials(Continuation<? super Credentials> continuation);
}

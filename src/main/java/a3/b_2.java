package a3;

import kotlin.coroutines.Continuation;

/**
 * Credentials provider; getCredentials returns the credentials or the coroutine-suspended marker.
 */
public interface b_2 {
    Object getCredentials(Continuation<? super a_2> continuation);
}

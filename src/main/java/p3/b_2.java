package p3;

import kotlin.coroutines.Continuation;

public interface b_2<Request, Response> {
    /**
     * Kotlin suspend form: returns the Response or a suspension marker.
     */
    Object f(Request request, Continuation<? super Response> continuation);
}

/*
 * Suspending request handler: call returns the response or the coroutine-suspended marker.
 */
package aws.smithy.kotlin.runtime.io;

import kotlin.coroutines.Continuation;

public interface Handler<Request, Response> {
    Object call(Request request, Continuation<? super Response> continuation);
}

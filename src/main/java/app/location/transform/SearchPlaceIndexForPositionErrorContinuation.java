/*
 * Continuation frame for the suspending throwSearchPlaceIndexForPositionError routine. It holds
 * the resumed result, a label and two saved slots, L$0 and L$1. On resumption it re-enters the
 * shared AwsSupport.throwLocationError and hands over itself as the continuation.
 */
package app.location.transform;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import app.aws.AwsSupport;

@DebugMetadata(c = "aws.sdk.kotlin.services.location.transform.SearchPlaceIndexForPositionOperationDeserializerKt", f = "SearchPlaceIndexForPositionOperationDeserializer.kt", l = {49, 61, 62, 63, 64, 65}, m = "throwSearchPlaceIndexForPositionError")
public final class SearchPlaceIndexForPositionErrorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object L$0;
    public Object L$1;

    public SearchPlaceIndexForPositionErrorContinuation(Continuation<? super SearchPlaceIndexForPositionErrorContinuation> continuation) {
        super((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // Only the sign bit of label is forced on, and the lower bits stay untouched.
        label |= Integer.MIN_VALUE;
        return AwsSupport.throwLocationError(null, null, this);
    }
}

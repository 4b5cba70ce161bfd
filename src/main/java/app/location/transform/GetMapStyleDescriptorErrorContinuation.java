/*
 * Continuation frame for the suspending throwGetMapStyleDescriptorError routine. It stores the
 * resumed result, then re-enters AwsSupport.throwLocationError and passes itself as the
 * continuation, so that call can pick up its saved label and slots.
 */
package app.location.transform;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import app.aws.AwsSupport;

@DebugMetadata(c = "aws.sdk.kotlin.services.location.transform.GetMapStyleDescriptorOperationDeserializerKt", f = "GetMapStyleDescriptorOperationDeserializer.kt", l = {34, 46, 47, 48, 49, 50}, m = "throwGetMapStyleDescriptorError")
public final class GetMapStyleDescriptorErrorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object L$0;
    public Object L$1;

    public GetMapStyleDescriptorErrorContinuation(Continuation<? super GetMapStyleDescriptorErrorContinuation> continuation) {
        super((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // OR-ing in Integer.MIN_VALUE turns on only the sign bit and leaves the lower bits of
        // label as they were.
        label |= Integer.MIN_VALUE;
        return AwsSupport.throwLocationError(null, null, this);
    }
}

/*
 * Continuation frame for throwSearchPlaceIndexForTextError. It records the resumed value, then
 * re-enters the same AwsSupport.throwLocationError as the other location error frames, passing
 * itself as the continuation. Here that method is reached by its fully qualified name.
 */
package app.location.transform;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "aws.sdk.kotlin.services.location.transform.SearchPlaceIndexForTextOperationDeserializerKt", f = "SearchPlaceIndexForTextOperationDeserializer.kt", l = {49, 61, 62, 63, 64, 65}, m = "throwSearchPlaceIndexForTextError")
public final class SearchPlaceIndexForTextErrorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object L$0;
    public Object L$1;

    public SearchPlaceIndexForTextErrorContinuation(Continuation<? super SearchPlaceIndexForTextErrorContinuation> continuation) {
        super((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // OR-ing in Integer.MIN_VALUE sets the sign bit and keeps the remaining bits of label.
        label |= Integer.MIN_VALUE;
        return app.aws.AwsSupport.throwLocationError(null, null, this);
    }
}

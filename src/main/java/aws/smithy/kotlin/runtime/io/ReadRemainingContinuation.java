/*
 * Carries the state of a suspended readRemaining call on a KtorReadChannelAdapterBase: when
 * resumed, invokeSuspend records the delivered value, flags label and re-enters
 * readRemaining$suspendImpl with this object as its continuation.
 */
package aws.smithy.kotlin.runtime.io;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "aws.smithy.kotlin.runtime.io.KtorReadChannelAdapterBase", f = "KtorAdapters.kt", l = {41}, m = "readRemaining$suspendImpl")
public final class ReadRemainingContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final KtorReadChannelAdapterBase adapter;

    public ReadRemainingContinuation(KtorReadChannelAdapterBase base, Continuation<? super ReadRemainingContinuation> continuation) {
        super((Continuation) continuation);
        this.adapter = base;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit leaves the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return KtorReadChannelAdapterBase.readRemaining$suspendImpl(adapter, 0, this);
    }
}

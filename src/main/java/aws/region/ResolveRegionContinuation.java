/*
 * Holds the suspended state of RegionProviderChain.resolveRegion. invokeSuspend stores the resumed
 * result, sets the top bit of label and calls resolveRegion again with this object. The remaining
 * fields are left for resolveRegion to save and read across suspensions.
 */
package aws.region;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "aws.sdk.kotlin.runtime.region.RegionProviderChain", f = "RegionProviderChain.kt", l = { 36 }, m = "resolveRegion")
public final class ResolveRegionContinuation extends ContinuationImpl {

    public RegionProviderChain chain;

    public Object result;

    public Object[] providers;

    public RegionProvider provider;

    public int label;

    public int index;

    public int count;

    public final RegionProviderChain outer;

    public ResolveRegionContinuation(RegionProviderChain regionProviderChain, Continuation<? super ResolveRegionContinuation> continuation) {
        super((Continuation) continuation);
        this.outer = regionProviderChain;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The set sign bit lets resolveRegion tell this resumption apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return RegionProviderChain.resolveRegion(this.outer, this);
    }
}

/*
 * Walks an array of region providers and answers the first non-null region, or null when every
 * provider gives null or the array is empty. getRegion delegates to resolveRegion, a hand-written
 * suspending state machine. Its frame stores the chain, the provider array and the current index,
 * so a provider that suspends can resume the walk where it stopped.
 */
package aws.region;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Asks its providers in order and answers the first region found, null when none has one.
 */
public final class RegionProviderChain implements RegionProvider {
    public final RegionProvider[] providers;

    public RegionProviderChain(RegionProvider... providers) {
        this.providers = providers;
    }

    @Override
    public final Object getRegion(Continuation<? super String> continuation) {
        return resolveRegion(this, continuation);
    }

    /**
     * The walk as a state machine: a provider that suspends resumes it through
     * {@link ResolveRegionContinuation}, which holds the walk's position.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object resolveRegion(RegionProviderChain chain, Continuation<?> continuation) {
        ResolveRegionContinuation frame;
        // A frame whose label has the sign bit set is a resumption of this walk: the bit is
        // cleared and the saved state reused. Any other continuation gets a fresh frame.
        if (continuation instanceof ResolveRegionContinuation
                && (((ResolveRegionContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ResolveRegionContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ResolveRegionContinuation(chain, (Continuation) continuation);
        }
        Object[] providers;
        int index;
        if (frame.label == 0) {
            providers = chain.providers;
            index = 0;
        } else {
            // On resumption, result holds the suspended provider's outcome: a failure is rethrown
            // and a non-null region ends the walk.
            ResultKt.throwOnFailure(frame.result);
            if (frame.result != null) {
                return frame.result;
            }
            chain = frame.chain;
            providers = frame.providers;
            // A null result moves on to the next provider. For example, with providers A, B and C,
            // if B suspends and then yields null, the walk resumes at C.
            index = frame.index + 1;
        }
        for (; index < providers.length; index++) {
            RegionProvider provider = (RegionProvider) providers[index];
            frame.chain = chain;
            frame.providers = providers;
            frame.provider = provider;
            frame.index = index;
            frame.count = providers.length;
            frame.label = 1;
            Object region = provider.getRegion(frame);
            // The suspended marker is passed up unchanged so the caller suspends too, and label 1
            // marks the frame for resumption.
            if (region == IntrinsicsKt.getCOROUTINE_SUSPENDED() || region != null) {
                return region;
            }
        }
        return null;
    }
}

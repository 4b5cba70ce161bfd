package aws.region;

import kotlin.coroutines.Continuation;

/**
 * A {@link RegionProvider} attempts to load an AWS region name in a specific way
 */
public interface RegionProvider {
    /**
     * Attempt to load an AWS region.
     */
    Object getRegion(Continuation<? super String> continuation);
}

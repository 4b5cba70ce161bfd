package g9;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Collection helpers.
 */
public final class z_2 {
    /**
     * A read-only map of the pairs, in their order.
     */
    public static <K, V> Map<K, V> h0(Pair<? extends K, ? extends V>[] pairs) {
        return MapsKt.mapOf(pairs);
    }
}

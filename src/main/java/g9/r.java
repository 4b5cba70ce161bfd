package g9;

import java.util.Map;

/**
 * Kotlin stdlib empty map under the shrinker's name.
 */
public final class r {
    public static final Map<?, ?> e = kotlin.collections.MapsKt.emptyMap();

    private r() {
    }
}

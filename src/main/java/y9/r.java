package y9;

import kotlin.text.StringsKt;

/**
 * Kotlin stdlib affix helpers under the shrinker's names.
 */
public final class r {
    private r() {
    }

    /** s.removePrefix(prefix). */
    public static String s0(String prefix, String s) {
        return StringsKt.removePrefix(s, prefix);
    }

    /** s.removeSuffix(suffix). */
    public static String t0(String suffix, String s) {
        return StringsKt.removeSuffix(s, suffix);
    }
}

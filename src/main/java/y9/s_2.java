package y9;

import kotlin.text.StringsKt;

/**
 * Kotlin stdlib char-sequence helpers under the shrinker's names.
 */
public final class s_2 {
    private s_2() {
    }

    /** CharSequence.first(); throws on an empty sequence. */
    public static char H0(CharSequence s) {
        return StringsKt.first(s);
    }
}

package y9;

import kotlin.text.StringsKt;

/**
 * Kotlin stdlib string helpers under the shrinker's names.
 */
public final class n_2 {
    private n_2() {
    }

    /** CharSequence.isBlank(). */
    public static boolean U(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    /** String.encodeToByteArray(): the UTF-8 bytes. */
    public static byte[] Q(String s) {
        return StringsKt.encodeToByteArray(s);
    }

    /** ByteArray.decodeToString(start, end): the UTF-8 text of the range; mask marks defaulted arguments. */
    public static String P(byte[] bytes, int start, int end, int mask) {
        return StringsKt.decodeToString(bytes, start, end, false);
    }
}

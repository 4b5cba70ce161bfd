package l3;

/**
 * Kotlin stdlib helpers (char tests and Result) under the shrinker's names.
 */
public final class y_2 {
    private y_2() {
    }

    /** Char.isLetter(). */
    public static boolean Z(char c) {
        return Character.isLetter(c);
    }

    /** Result.throwOnFailure(). */
    public static void p0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}

package androidx.activity;

/**
 * Shrinker-merged serde helpers.
 */
public final class o_2 {
    private o_2() {
    }

    /** Builds the object descriptor and walks its fields in {@code deserializer}. */
    public static v3.FieldIterator c(v3.i_2.a_2 descriptor, x3.a_2 deserializer) {
        return deserializer.c(new v3.i_2(descriptor));
    }
}

package androidx.activity;

import buffers.DataBuffer;

import java.util.logging.Logger;

/**
 * Static helpers the shrinker merged into one class.
 */
public final class p {
    /** The bytes written to the buffer. */
    public static byte[] h(DataBuffer buffer) {
        return buffer.toByteArray();
    }

    /** Logs a warning. */
    public static void Q(Logger logger, String message) {
        logger.warning(message);
    }

    /** Checks that a string is neither null nor empty. */
    public static String m(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    /** Checks that a reference is not null. */
    public static <T> T n(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    /** Checks that a reference is not null, failing with the given message. */
    public static <T> T o(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    /** Checks a state condition, failing with the given message. */
    public static void p(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}

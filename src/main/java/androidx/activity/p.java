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
}

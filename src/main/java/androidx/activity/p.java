package androidx.activity;

import buffers.DataBuffer;

import error.ProtocolResponse;
import error.ServiceErrorAttributes;
import error.ServiceException;

import java.util.logging.Logger;

/**
 * Static helpers the shrinker merged into one class.
 */
public final class p {
    /** The bytes written to the buffer. */
    public static byte[] h(DataBuffer buffer) {
        return buffer.toByteArray();
    }

    /** The unread bytes of a buffer. */
    public static byte[] h(p3.k_2 buffer) {
        return java.util.Arrays.copyOfRange(buffer.c, (int) buffer.d.b, (int) buffer.d.a);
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

    /** The whole content of an HTTP body, or null when it has none. */
    public static Object G(Object body) {
        return body instanceof f3.d_2 ? ((f3.d_2) body).a() : null;
    }

    /**
     * Attaches the response and, when parsed, the error code and request id to a service
     * exception.
     */
    public static void M(Object exception, Object response, Object details) {
        if (!(exception instanceof ServiceException)) {
            return;
        }
        ServiceErrorAttributes attributes = ((ServiceException) exception).getServiceAttributes();
        attributes.attributes.set(ServiceErrorAttributes.PROTOCOL_RESPONSE, (ProtocolResponse) response);
        if (details instanceof g2.f) {
            g2.f parsed = (g2.f) details;
            if (parsed.a != null) {
                attributes.attributes.set(ServiceErrorAttributes.ERROR_CODE, parsed.a);
            }
            if (parsed.c != null) {
                attributes.attributes.set(ServiceErrorAttributes.REQUEST_ID, parsed.c);
            }
        }
    }
}

package g2;

/**
 * Details parsed from an error response: code {@code a}, message {@code b} and request id {@code c}.
 */
public final class f {
    public final String a;

    public final String b;

    public final String c;

    public f(String code, String message, String requestId) {
        this.a = code;
        this.b = message;
        this.c = requestId;
    }
}

package awsprotocol;

/**
 * Details parsed from an error response: code {@code a}, message {@code b} and request id {@code c}.
 */
public final class AwsErrorDetails {
    public final String a;

    public final String b;

    public final String c;

    public AwsErrorDetails(String code, String message, String requestId) {
        this.a = code;
        this.b = message;
        this.c = requestId;
    }
}

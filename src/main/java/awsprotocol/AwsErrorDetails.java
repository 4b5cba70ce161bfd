package awsprotocol;

/**
 * Details parsed from an error response: code, message and request id.
 */
public final class AwsErrorDetails {
    /**
     * Any of these three may be null when the response lacks the value.
     */
    public final String code;

    public final String message;

    public final String requestId;

    public AwsErrorDetails(String code, String message, String requestId) {
        this.code = code;
        this.message = message;
        this.requestId = requestId;
    }
}

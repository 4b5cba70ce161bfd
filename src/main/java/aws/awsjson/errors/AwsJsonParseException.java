/*
 * Client exception for an unparsable awsJson1_1 error response; the cause-taking constructor
 * supplies a fixed message.
 */
package aws.awsjson.errors;

public class AwsJsonParseException extends app.error.BaseClientException {
    public AwsJsonParseException() { super(); }

    public AwsJsonParseException(String message) { super(message); }

    public AwsJsonParseException(Exception cause) { super("Failed to parse response as 'awsJson1_1' error", cause); }
}

/*
 * Exception for a response that cannot be parsed as a 'restJson1' error; the constructor taking a
 * cause supplies a fixed message.
 */
package aws.restjson.errors;

import app.error.BaseClientException;

public class RestJsonParseException extends BaseClientException {
    public RestJsonParseException() {
    }

    public RestJsonParseException(Exception exc) {
        super("Failed to parse response as 'restJson1' error", exc);
    }

    public RestJsonParseException(String message) {
        super(message);
    }
}

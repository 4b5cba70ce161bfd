/*
 * Base exception for this client's errors, built with no details, a message, or a message and
 * cause.
 */
package app.error;

import error.GenericServiceException;

public class BaseClientException extends GenericServiceException {

    public BaseClientException() {
    }

    /**
     * @param message Exception message
     */
    public BaseClientException(final String message) {
        super(message);
    }
    public BaseClientException( String message,
    Throwable cause) {
        super(message, cause);
    }
}

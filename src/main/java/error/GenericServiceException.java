/*
 * Concrete BaseServiceException with the same four constructor shapes; each passes its arguments
 * straight up and so gets a fresh, empty ErrorAttributes.
 */
package error;

public class GenericServiceException extends BaseServiceException {
    public GenericServiceException() {
    }

    public GenericServiceException(final Exception cause) {
        super(cause);
    }

    public GenericServiceException(final String message) {
        super(message);
    }

    public GenericServiceException(final String message, final Throwable throwable) {
        super(message, throwable);
    }
}

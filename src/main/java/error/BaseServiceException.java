/*
 * Unchecked exception base that carries an ErrorAttributes bag alongside the usual message and
 * cause. Each constructor builds its own empty bag, so the attributes field is never null, and
 * subclasses may return a different bag from getAttributes.
 */
package error;

public class BaseServiceException extends RuntimeException {

    public final ErrorAttributes attributes;

    public BaseServiceException() {
        super();
        this.attributes = new ErrorAttributes();
    }

    public BaseServiceException(final Exception cause) {
        super(cause);
        this.attributes = new ErrorAttributes();
    }

    public BaseServiceException(final String message) {
        super(message);
        this.attributes = new ErrorAttributes();
    }

    public BaseServiceException(final String message, final Throwable throwable) {
        super(message, throwable);
        this.attributes = new ErrorAttributes();
    }

    public ErrorAttributes getAttributes() {
        return this.attributes;
    }
}

/*
 * Client-side error exception with a message and optional cause, both passed unchanged to
 * BaseClientException.
 */
package app.error;

public class ClientException extends BaseClientException {

    /**
     * @param message Exception message
     */
    public ClientException(final String message) {
        super(message);
    }
    public ClientException( String message,
    Throwable cause) {
        super(message, cause);
    }
 
}

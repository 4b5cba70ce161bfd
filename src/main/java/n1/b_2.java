package n1;

import app.error.ClientException;

/**
 * A failure on the client side of a call.
 */
public class b_2 extends ClientException {
    public b_2() {
        super(null);
    }

    public b_2(String message) {
        super(message);
    }

    public b_2(String message, Throwable cause) {
        super(message, cause);
    }
}

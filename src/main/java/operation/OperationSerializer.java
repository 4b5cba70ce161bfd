package operation;

import request.RequestBuilder;

/**
 * Turns an operation's input (of type T) into an HTTP request.
 */
public interface OperationSerializer<T> {
    /**
     * input should be the operation's input of type T; it is typed Object.
     */
    RequestBuilder serialize(Object input);
}

package operation;

import java.util.Map;

import attributes.AttributeKey;

/**
 * Keys of the HTTP operation attributes kept in the execution context.
 */
public final class HttpOperationContext {
    /** Prefix put in front of the endpoint host. */
    public static final AttributeKey<String> HOST_PREFIX = new AttributeKey<>("HostPrefix");

    /** Properties handed on to the auth option of the operation. */
    public static final AttributeKey<Map<?, ?>> HTTP_ROUTE = new AttributeKey<>("HttpRoute");

    /**
     * Only a holder of keys; the private constructor stops instances from being created.
     */
    private HttpOperationContext() {
    }
}

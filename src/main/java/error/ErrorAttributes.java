/*
 * Flag bag for service errors, with Boolean retryable and throttling keys kept in an Attributes
 * map and read back through accessors that treat a missing entry as false.
 */
package error;

import attributes.AttributeKey;
import attributes.Attributes;

public class ErrorAttributes {
    public static final AttributeKey<Boolean> RETRYABLE = new AttributeKey<>("Retryable");

    public static final AttributeKey<Boolean> THROTTLING_ERROR = new AttributeKey<>("ThrottlingError");

    public final Attributes attributes;

    public ErrorAttributes() {
        this.attributes = new Attributes();
    }

    /**
     * The error is retryable
     */
    public final boolean isRetryable() {
        // An unset key yields null here, which the ternary turns into false; an explicit true or
        // false passes through.
        final Boolean retryable = this.attributes.get(RETRYABLE);
        return retryable == null ? false : retryable;
    }

    /**
     * The error is a throttling error
     */
    public final boolean isThrottlingError() {
        final Boolean throttlingError = this.attributes.get(THROTTLING_ERROR);
        return throttlingError == null ? false : throttlingError;
    }
}

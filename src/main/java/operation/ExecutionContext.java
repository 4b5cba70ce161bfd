package operation;

import attributes.AttributeKey;
import attributes.Attributes;

/**
 * Execution context of one operation: the attributes that its steps share.
 */
public class ExecutionContext extends Attributes {
    /** The value stored under {@code key}, or null. */
    public final <T> T getOrNull(AttributeKey<T> key) {
        // Same lookup as Attributes.get; this name only makes the null case explicit.
        return get(key);
    }
}

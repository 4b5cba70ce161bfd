/*
 * Holds values keyed by AttributeKey in a public HashMap; get casts unchecked, so the key's type
 * parameter is the only type check.
 */
package attributes;

import java.util.HashMap;
import java.util.Map;

/**
 * Mutable set of typed values.
 */
public class Attributes {
    public final Map<AttributeKey<?>, Object> values = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T get(AttributeKey<T> key) {
        return (T) values.get(key);
    }

    public <T> void set(AttributeKey<T> key, T value) {
        values.put(key, value);
    }
}

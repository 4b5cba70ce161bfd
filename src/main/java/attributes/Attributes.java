package attributes;

import java.util.HashMap;
import java.util.Map;

/**
 * Typed values stored under {@link AttributeKey}s; an unset key reads as null.
 */
public class Attributes {
    private final Map<AttributeKey<?>, Object> values = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T get(AttributeKey<T> key) {
        return (T) values.get(key);
    }

    public <T> void set(AttributeKey<T> key, T value) {
        values.put(key, value);
    }
}

package attributes;

/**
 * Typed key into {@link Attributes}; keys compare by identity, the name is for reading only.
 */
public final class AttributeKey<T> {
    public final String name;

    public AttributeKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "AttributeKey(" + name + ")";
    }
}

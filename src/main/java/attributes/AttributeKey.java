package attributes;

/**
 * Typed key of an {@link Attributes} set; keys compare by identity.
 */
public final class AttributeKey<T> {
    /**
     * Used only by toString. Two keys with the same name remain distinct.
     */
    public final String name;

    public AttributeKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "AttributeKey(" + name + ")";
    }
}

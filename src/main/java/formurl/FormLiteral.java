package formurl;

import serde.FieldAttribute;

/**
 * A fixed key=value pair that a structure always writes, whatever its fields hold.
 */
public final class FormLiteral implements FieldAttribute {
    public final String key;

    /**
     * Written as given; the structure's prefix goes on the key only.
     */
    public final String value;

    public FormLiteral(String key, String value) {
        this.key = key;
        this.value = value;
    }
}

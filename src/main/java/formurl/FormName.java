package formurl;

import serde.FieldAttribute;

/**
 * The name a field or structure has in a form-url body.
 */
public final class FormName implements FieldAttribute {
    public final String name;

    public FormName(String name) {
        // A field without this trait cannot be written, because nameOf throws.
        this.name = name;
    }
}

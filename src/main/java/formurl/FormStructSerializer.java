/*
 * Writes one structure's pairs through the shared FormSerializer, prefixing every key with prefix.
 * The constructor writes the FormLiteral traits at once, in trait order, so they come before any
 * field.
 */
package formurl;

import serde.FieldAttribute;
import serde.FieldDescriptor;
import serde.ObjectDescriptor;
import serde.StructWriter;

/**
 * Writes one structure's fields as form pairs; its literals are written when it begins.
 */
public final class FormStructSerializer implements StructWriter {
    public final FormSerializer parent;

    public final String prefix;

    public FormStructSerializer(FormSerializer parent, ObjectDescriptor descriptor, String prefix) {
        this.parent = parent;
        this.prefix = prefix;
        for (FieldAttribute trait : descriptor.traits) {
            if (trait instanceof FormLiteral) {
                FormLiteral literal = (FormLiteral) trait;
                parent.writePair(prefix + literal.key, literal.value);
            }
        }
    }

    public void writeString(FieldDescriptor field, String value) {
        // With prefix "Filter.1." and a FormName of "Key", the key written is Filter.1.Key.
        parent.writePair(prefix + nameOf(field), value);
    }

    public void writeValue(FieldDescriptor field, FormIntValue value) {
        // The value writes through the serializer it was built with, which need not be this one.
        value.write(field);
    }

    private static String nameOf(FieldDescriptor field) {
        for (FieldAttribute trait : field.traits) {
            if (trait instanceof FormName) {
                return ((FormName) trait).name;
            }
        }
        // The first FormName trait wins; none throws.
        throw new IllegalArgumentException("field has no FormName trait");
    }
}

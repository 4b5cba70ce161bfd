package formurl;

import serde.FieldDescriptor;

/**
 * An int value that writes itself under a field through its structure serializer.
 */
public final class FormIntValue {
    public final FormStructSerializer serializer;

    public final int value;

    public FormIntValue(FormStructSerializer serializer, int value) {
        this.serializer = serializer;
        this.value = value;
    }

    void write(FieldDescriptor field) {
        // Written as decimal text, e.g. -42 as "-42", then form-encoded like any string.
        serializer.writeString(field, Integer.toString(value));
    }
}

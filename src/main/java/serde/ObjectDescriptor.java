package serde;

import java.util.ArrayList;
import java.util.List;

/**
 * A structure: its own traits and its fields, in the order they were added.
 */
public final class ObjectDescriptor {
    public final List<FieldAttribute> traits;

    public final List<FieldDescriptor> fields;

    public ObjectDescriptor(Builder builder) {
        // Shares the builder's lists, so adding to the builder afterwards changes this descriptor.
        this.traits = builder.traits;
        this.fields = builder.fields;
    }

    public static final class Builder {
        final List<FieldAttribute> traits = new ArrayList<>();

        final List<FieldDescriptor> fields = new ArrayList<>();

        /**
         * Traits keep the order they are added in.
         */
        public void trait(FieldAttribute trait) {
            traits.add(trait);
        }

        public void field(FieldDescriptor field) {
            fields.add(field);
        }
    }
}

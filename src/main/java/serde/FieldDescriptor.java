package serde;

import java.util.Arrays;
import java.util.List;

/**
 * A field of a structure: its kind and its traits.
 */
public final class FieldDescriptor {
    public final FieldKind kind;

    public final List<FieldAttribute> traits;

    public FieldDescriptor(FieldKind kind, FieldAttribute... traits) {
        this.kind = kind;
        // Arrays.asList has a fixed size, so adding to traits later throws.
        this.traits = Arrays.asList(traits);
    }
}

package serde;

/**
 * Serde helpers.
 */
public final class StructDeserialization {
    private StructDeserialization() {
    }

    /** Builds the object descriptor and walks its fields in {@code deserializer}. */
    public static serde.deserialize.FieldIterator deserializeStruct(serde.deserialize.SdkObjectDescriptor.Builder descriptor, json.JsonDeserializer deserializer) {
        // A new descriptor is built on every call, copying the builder's fields and traits.
        return deserializer.deserializeStruct(new serde.deserialize.SdkObjectDescriptor(descriptor));
    }
}

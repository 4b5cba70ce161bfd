package serde;

/**
 * Marks a value that describes how a field is serialized, such as its XML namespace.
 */
public interface FieldAttribute {
}

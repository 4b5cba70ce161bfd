package serde;

/**
 * Writes the fields of one structure; returned by a serializer's beginStruct.
 */
public interface StructWriter {
}

package serde;

/**
 * A trait attached to a field or object descriptor (serial name, namespace, literal, ...).
 */
public interface FieldAttribute {
}

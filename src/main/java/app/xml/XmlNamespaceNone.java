package app.xml;

import serde.FieldAttribute;

public final class XmlNamespaceNone implements FieldAttribute {
    // An instance is created once when the class loads and is not kept.
    static {
        new XmlNamespaceNone();
    }
}

/*
 * Holds one shared instance and a qualified name "Error" whose second argument is null.
 */
package app.xml;

import serde.FieldAttribute;

public final class XmlErrorConstants implements FieldAttribute {
    public static final XmlErrorConstants instance = new XmlErrorConstants();
    public static final XmlToken.QualifiedName errorElement = new XmlToken.QualifiedName("Error", null);
}

/*
 * Field attribute with a fixed namespace URI and no prefix. toString delegates to describe, which
 * prints the URI and "prefix=null".
 */
package app.xml;

import serde.FieldAttribute;

public final class AbstractXmlNamespace implements FieldAttribute {
    public final String uri;
    public final String prefix;

    public final String describe() {
        return "AbstractXmlNamespace(uri=" + this.uri + ", prefix=" + this.prefix + ')';
    }

    public AbstractXmlNamespace() {
        uri = "https://sts.amazonaws.com/doc/2011-06-15/";
        prefix = null;
    }

    @Override
    public final String toString() {
        return describe();
    }
}

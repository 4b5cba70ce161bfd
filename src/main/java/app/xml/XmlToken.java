package app.xml;

/**
 * A token read from an XML document.
 */
public abstract class XmlToken {
    /**
     * An element or attribute name: its local part and an optional namespace prefix.
     */
    public static final class QualifiedName {
        public final String local;
        public final String prefix;

        /**
         * The local part comes first and the prefix second, the reverse of the written
         * prefix:local form.
         */
        public QualifiedName(String local, String prefix) {
            this.local = local;
            this.prefix = prefix;
        }
    }
}

/*
 * Models the events an XML reader emits: document start and end, element start and end, and text,
 * each with its nesting depth. Element starts carry the qualified name, an attribute map and the
 * namespaces declared there, while ends carry only the name. Element, text, name and namespace
 * classes compare by value over all their fields, so equal events from separate parses match and
 * hash alike. The two document events are singletons, and the internal constructors keep event
 * creation inside this module.
 */
package app.xml

/**
 * XML events.
 */
sealed class XmlEvent {

    /** Event depth (document level is 0). */
    abstract val depth: Int

    /**
     * The when covers every sealed subtype, so it needs no else branch; the element and text
     * classes override this, so in practice only the two document objects print through it.
     */
    override fun toString(): String = when (this) {
        is StartElement -> "<$name>"
        is EndElement -> "</$name>"
        is Text -> "$text"
        // The objects are matched by equality, so no is check is needed.
        StartDocument -> "[StartDocument]"
        EndDocument -> "[EndDocument]"
    }

    /** Start of an XML element. */
    class StartElement internal constructor(
        override val depth: Int,
        val name: QName,
        val attributes: Map<QName, String>,
        val namespaces: List<Namespace>
    ) : XmlEvent() {
        /**
         * Attribute maps compare without regard to entry order, but the namespace lists must match
         * in order.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StartElement) return false
            if (depth != other.depth) return false
            if (name != other.name) return false
            if (attributes != other.attributes) return false
            if (namespaces != other.namespaces) return false
            return true
        }

        /**
         * Mixes the same fields that equals compares, with a factor of 31, so equal events always
         * give equal hashes.
         */
        override fun hashCode(): Int {
            var result = depth.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + attributes.hashCode()
            result = 31 * result + namespaces.hashCode()
            return result
        }

        /**
         * For example, a start with prefix ns, local item and depth 2 prints "<ns:item (2)>".
         */
        override fun toString(): String = "<$name ($depth)>"
    }

    /** End of an XML element. */
    class EndElement internal constructor(override val depth: Int, val name: QName) : XmlEvent() {
        override fun toString(): String = "</$name> ($depth)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is EndElement) return false
            if (depth != other.depth) return false
            if (name != other.name) return false
            return true
        }

        override fun hashCode(): Int {
            var result = depth.hashCode()
            result = 31 * result + name.hashCode()
            return result
        }
    }

    /** Text content. */
    class Text internal constructor(override val depth: Int, val text: String?) : XmlEvent() {
        /**
         * A null text prints as "null (3)" at depth 3.
         */
        override fun toString(): String = "$text ($depth)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Text) return false
            if (depth != other.depth) return false
            if (text != other.text) return false
            return true
        }

        override fun hashCode(): Int {
            var result = depth.hashCode()
            // A null text adds 0, matching equals, which treats two null texts as equal.
            result = 31 * result + (text?.hashCode() ?: 0)
            return result
        }
    }

    /** Start of the document. */
    object StartDocument : XmlEvent() {
        override val depth: Int = 0
    }

    /** End of the document. */
    object EndDocument : XmlEvent() {
        override val depth: Int = 0
    }

    /** XML [QName] (qualified name). */
    class QName(val local: String, val prefix: String?) {

        /** [prefix] and [local] joined by ':' if prefix is present. */
        val qualifiedName: String get() = when (prefix) {
            // QName("item", "ns") yields "ns:item"; QName("item", null) yields just "item".
            null -> local
            else -> "$prefix:$local"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is QName) return false
            if (local != other.local) return false
            // Names compare on prefix rather than namespace URI, so two prefixes bound to the same
            // URI give unequal names.
            if (prefix != other.prefix) return false
            return true
        }

        override fun hashCode(): Int {
            var result = local.hashCode()
            result = 31 * result + (prefix?.hashCode() ?: 0)
            return result
        }

        /**
         * Element events print through this, which is why a start shows the prefixed form.
         */
        override fun toString(): String = qualifiedName
    }

    /** XML namespace. */
    class Namespace internal constructor(val uri: String, val prefix: String?) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Namespace) return false
            if (uri != other.uri) return false
            // A null prefix is equal only to another null prefix.
            if (prefix != other.prefix) return false
            return true
        }

        override fun hashCode(): Int {
            var result = uri.hashCode()
            result = 31 * result + (prefix?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "Namespace(uri=$uri, prefix=$prefix)"
    }
}

package xml

import javax.xml.parsers.DocumentBuilderFactory
import org.w3c.dom.Element
import serde.deserialize.FieldIterator

/**
 * XML element name of a field or object.
 */
class XmlSerialName(@JvmField val name: String) : serde.deserialize.FieldTrait

/**
 * Marks an object that is read from inside its named wrapper element.
 */
class XmlNestedElement : serde.deserialize.FieldTrait

/**
 * Walks the child elements of one XML element.
 */
interface XmlFieldIterator : FieldIterator

/**
 * Reads XML documents from [payload].
 */
class XmlDeserializer(private val payload: ByteArray) {
    /**
     * Walks the child elements of the object described by [descriptor]: the first element named
     * by its [XmlSerialName] trait when it has an [XmlNestedElement] trait, else the document root.
     */
    fun deserializeStruct(descriptor: serde.deserialize.SdkObjectDescriptor): Any {
        // Parses the whole payload on every call, with a default builder that is not
        // namespace-aware.
        val doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(payload.inputStream())
        val name = descriptor.traits.filterIsInstance<XmlSerialName>().firstOrNull()?.name
        val root = if (name != null && descriptor.traits.any { it is XmlNestedElement }) {
            // Takes the first match anywhere in the document. If there is none, it throws.
            doc.getElementsByTagName(name).item(0) as Element? ?: throw IllegalStateException("no $name element")
        } else {
            doc.documentElement
        }
        // childNodes also holds text nodes. Only element children are returned as fields.
        val children = root.childNodes
        return object : XmlFieldIterator {
            /**
             * Starts before the first child, because findNextFieldIndex advances before it reads.
             */
            private var index = -1
            private var current: Element? = null

            override fun findNextFieldIndex(): Int? {
                while (++index < children.length) {
                    val node = children.item(index) as? Element ?: continue
                    current = node
                    val field = descriptor.fields.firstOrNull { f -> f.traits.any { it is XmlSerialName && it.name == node.tagName } }
                    // A tag that matches no field gives UNKNOWN_FIELD so the caller can skip it.
                    // null means no children are left.
                    return field?.index ?: FieldIterator.UNKNOWN_FIELD
                }
                return null
            }

            /**
             * Reads the element last returned by findNextFieldIndex. Calling it before that
             * throws.
             */
            override fun deserializeString(): String = current!!.textContent

            /**
             * Nothing to do: only direct children are walked, so the next call already moves past
             * any nested content.
             */
            override fun skipValue() {}
        }
    }
}

package y3

import javax.xml.parsers.DocumentBuilderFactory
import org.w3c.dom.Element
import v3.FieldIterator

/**
 * XML element name of a field or object.
 */
class g_2(@JvmField val a: String) : v3.FieldTrait

/**
 * Marks an object that is read from inside its named wrapper element.
 */
class f : v3.FieldTrait

/**
 * Walks the child elements of one XML element.
 */
interface i_2 : FieldIterator

/**
 * Reads XML documents from [payload].
 */
class d_2(private val payload: ByteArray) {
    /**
     * Walks the child elements of the object described by [descriptor]: the first element named
     * by its [g_2] trait when it has an [f] trait, else the document root.
     */
    fun c(descriptor: v3.i_2): Any {
        val doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(payload.inputStream())
        val name = descriptor.b.filterIsInstance<g_2>().firstOrNull()?.a
        val root = if (name != null && descriptor.b.any { it is f }) {
            doc.getElementsByTagName(name).item(0) as Element? ?: throw IllegalStateException("no $name element")
        } else {
            doc.documentElement
        }
        val children = root.childNodes
        return object : i_2 {
            private var index = -1
            private var current: Element? = null

            override fun d(): Int? {
                while (++index < children.length) {
                    val node = children.item(index) as? Element ?: continue
                    current = node
                    val field = descriptor.a.firstOrNull { f -> f.c.any { it is g_2 && it.a == node.tagName } }
                    return field?.b ?: FieldIterator.UNKNOWN_FIELD
                }
                return null
            }

            override fun a(): String = current!!.textContent

            override fun skipValue() {}
        }
    }
}

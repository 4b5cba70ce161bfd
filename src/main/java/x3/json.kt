package x3

import org.json.JSONObject
import v3.FieldIterator

/**
 * JSON name of a field.
 */
class n_2(@JvmField val a: String) : v3.FieldTrait

/**
 * Reads JSON objects from [payload].
 */
class a_2(private val payload: ByteArray) {
    /** Walks the fields of the top-level object, matched to [descriptor] by their [n_2] names. */
    fun c(descriptor: v3.i_2): FieldIterator {
        val json = JSONObject(payload.decodeToString())
        val keys = json.keys()
        return object : FieldIterator {
            private var key: String? = null

            override fun d(): Int? {
                if (!keys.hasNext()) return null
                val name = keys.next()
                key = name
                val field = descriptor.a.firstOrNull { f -> f.c.any { it is n_2 && it.a == name } }
                return field?.b ?: FieldIterator.UNKNOWN_FIELD
            }

            override fun a(): String = json.getString(key!!)

            override fun skipValue() {}
        }
    }
}

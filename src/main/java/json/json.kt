package json

import org.json.JSONObject
import serde.deserialize.FieldIterator

/**
 * JSON name of a field.
 */
class JsonSerialName(@JvmField val a: String) : serde.deserialize.FieldTrait

/**
 * Reads JSON objects from [payload].
 */
class JsonDeserializer(private val payload: ByteArray) {
    /** Walks the fields of the top-level object, matched to [descriptor] by their [JsonSerialName] names. */
    fun c(descriptor: serde.deserialize.SdkObjectDescriptor): FieldIterator {
        val json = JSONObject(payload.decodeToString())
        val keys = json.keys()
        return object : FieldIterator {
            private var key: String? = null

            override fun d(): Int? {
                if (!keys.hasNext()) return null
                val name = keys.next()
                key = name
                val field = descriptor.a.firstOrNull { f -> f.c.any { it is JsonSerialName && it.a == name } }
                return field?.b ?: FieldIterator.UNKNOWN_FIELD
            }

            override fun a(): String = json.getString(key!!)

            override fun skipValue() {}
        }
    }
}

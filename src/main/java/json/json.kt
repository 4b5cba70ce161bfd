package json

import org.json.JSONObject
import serde.deserialize.FieldIterator

/**
 * JSON name of a field.
 */
class JsonSerialName(@JvmField val name: String) : serde.deserialize.FieldTrait

/**
 * Reads JSON objects from [payload].
 */
class JsonDeserializer(private val payload: ByteArray) {
    /** Walks the fields of the top-level object, matched to [descriptor] by their [JsonSerialName] names. */
    fun deserializeStruct(descriptor: serde.deserialize.SdkObjectDescriptor): FieldIterator {
        // The whole payload must be one JSON object; otherwise the constructor throws.
        val json = JSONObject(payload.decodeToString())
        val keys = json.keys()
        return object : FieldIterator {
            private var key: String? = null

            override fun findNextFieldIndex(): Int? {
                if (!keys.hasNext()) return null
                val name = keys.next()
                key = name
                val field = descriptor.fields.firstOrNull { f -> f.traits.any { it is JsonSerialName && it.name == name } }
                // A key that matches no field's JsonSerialName gives UNKNOWN_FIELD, and null marks
                // the end.
                return field?.index ?: FieldIterator.UNKNOWN_FIELD
            }

            // Uses the key from the latest findNextFieldIndex call; before the first call key is
            // null and this throws.
            override fun deserializeString(): String = json.getString(key!!)

            override fun skipValue() {}
        }
    }
}

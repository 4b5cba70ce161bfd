/*
 * Writes one value at a time; beginStructure switches to a StructureEncoder for a structure
 * described by its SerialDescriptor.
 */
package encoding

import descriptors.SerialDescriptor
import serialization.SerializationStrategy
import structure.StructureEncoder

/** Writes single values. */
interface SerialEncoder {
    fun beginStructure(descriptor: SerialDescriptor): StructureEncoder
    fun encodeSerializableValue(serializer: SerializationStrategy<*>, value: Any?)
    /**
     * Writes a null where a value would go.
     */
    fun encodeNullValue()
    fun encodeString(value: String)
    fun encodeChar(value: Char)
    fun encodeBoolean(value: Boolean)
    fun encodeByte(value: Byte)
    fun encodeShort(value: Short)
    fun encodeInt(value: Int)
    fun encodeLong(value: Long)
    fun encodeFloat(value: Float)
    fun encodeDouble(value: Double)
}

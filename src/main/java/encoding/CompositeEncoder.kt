/*
 * Element writes are addressed by descriptor and index; endStructure closes the structure once its
 * elements are written.
 */
package encoding

import descriptors.SerialDescriptor
import serialization.SerializationStrategy
import tagged.TaggedDescriptor

/** Writes the elements of a structure. */
interface CompositeEncoder {
    fun endStructure()
    fun shouldEncodeDefault(): Boolean
    /**
     * Asks per element, given its descriptor and index, where shouldEncodeDefault takes no
     * arguments.
     */
    fun shouldEncodeElementDefault(descriptor: SerialDescriptor, index: Int): Boolean
    fun encodeSerializableElement(descriptor: SerialDescriptor, index: Int, serializer: SerializationStrategy<*>, value: Any?)
    fun encodeStringElement(descriptor: SerialDescriptor, index: Int, value: String)
    fun encodeBooleanElement(descriptor: SerialDescriptor, index: Int, value: Boolean)
    /**
     * From here on the primitive writers take a TaggedDescriptor.
     */
    fun encodeCharElement(descriptor: TaggedDescriptor, index: Int, value: Char)
    fun encodeByteElement(descriptor: TaggedDescriptor, index: Int, value: Byte)
    fun encodeShortElement(descriptor: TaggedDescriptor, index: Int, value: Short)
    /**
     * Argument order differs here: index and value come before the descriptor.
     */
    fun encodeIntElement(index: Int, value: Int, descriptor: TaggedDescriptor)
    fun encodeLongElement(descriptor: TaggedDescriptor, index: Int, value: Long)
    fun encodeFloatElement(descriptor: TaggedDescriptor, index: Int, value: Float)
    fun encodeDoubleElement(descriptor: TaggedDescriptor, index: Int, value: Double)
}

/*
 * Element reads are addressed by a descriptor plus the element's index within it.
 */
package encoding

import descriptors.SerialDescriptor
import serialization.DeserializationStrategy
import tagged.TaggedDescriptor

/** Reads the elements of a structure. */
interface CompositeDecoder {
    /**
     * Takes the deserializer to run for the element and any value already held for it; the result
     * may be null.
     */
    fun decodeNullableElement(descriptor: SerialDescriptor, index: Int, deserializer: DeserializationStrategy<*>, previousValue: Any?): Any?
    fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String
    /**
     * The Char through Double readers take a TaggedDescriptor, not a SerialDescriptor.
     */
    fun decodeCharElement(descriptor: TaggedDescriptor, index: Int): Char
    fun decodeByteElement(descriptor: TaggedDescriptor, index: Int): Byte
    fun decodeShortElement(descriptor: TaggedDescriptor, index: Int): Short
    fun decodeIntElement(descriptor: TaggedDescriptor, index: Int): Int
    fun decodeLongElement(descriptor: TaggedDescriptor, index: Int): Long
    fun decodeFloatElement(descriptor: TaggedDescriptor, index: Int): Float
    fun decodeDoubleElement(descriptor: TaggedDescriptor, index: Int): Double
}

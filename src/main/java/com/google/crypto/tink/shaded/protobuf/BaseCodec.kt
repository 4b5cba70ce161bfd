/*
 * Provides a shared base for a codec that is an encoder, a decoder and their composite forms at
 * once, turning each per-element call into a plain value call. On the encoding side, each element
 * method first passes the descriptor and index to the abstract encodeElementIndex and then writes
 * the value with the matching encodeX method. On the decoding side, the primitive and string
 * element reads drop the descriptor and index and read the next value with decodeX, so reads must
 * come in the same order as the writes. Subclasses supply all raw reads and writes, the null-mark
 * check, readObject and encodeElementIndex, and must also be a TreeEncoder for beginStructure to
 * work. A static helper throws for classes that cannot be instantiated.
 */
package com.google.crypto.tink.shaded.protobuf

import android.graphics.Path
import android.graphics.Typeface
import descriptors.SerialDescriptor
import encoding.CompositeDecoder
import encoding.CompositeEncoder
import encoding.SerialDecoder
import encoding.SerialEncoder
import reflection.KClass
import serialization.Decoder
import serialization.DeserializationStrategy
import serialization.SerializationStrategy
import structure.StructureEncoder
import tagged.TaggedDescriptor
import tree.Tree
import tree.TreeEncoder
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier

abstract class BaseCodec : SerialEncoder, SerialDecoder, CompositeEncoder, CompositeDecoder {

    companion object {

        /**
         * Returns normally for a concrete class and throws UnsupportedOperationException
         * otherwise, with the class name in the message.
         */
        @JvmStatic
        fun ensureInstantiable(c: Class<*>) {
            val modifiers = c.modifiers

            // The interface check must come first: Java sets the abstract modifier on interfaces
            // too, so with the checks swapped an interface would get the abstract-class message.
            if (Modifier.isInterface(modifiers)) {
                throw UnsupportedOperationException("Interface can't be instantiated! Interface name: " + c.name)
            }
            if (Modifier.isAbstract(modifiers)) {
                throw UnsupportedOperationException("Abstract class can't be instantiated! Class name: " + c.name)
            }
        }
    }

    abstract fun setTypeface(font: Typeface?, extra: Boolean)
    abstract fun createPath(x1: Float, y1: Float, x2: Float, y2: Float): Path
    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    abstract fun createInstance(c: Class<*>): Any?
    abstract fun setTree(tree: Tree)
    abstract fun encodeEnum(index: Int)
    abstract fun beginTypedStructure(kClass: KClass<*>, args: List<*>): DeserializationStrategy<*>
    abstract fun findPolymorphicEncoder(kClass: KClass<*>, value: Any?): SerializationStrategy<Any?>
    abstract fun findPolymorphicDecoder(name: String, kClass: KClass<*>): Decoder<Any?>
    @Throws(CodedOutputStream.OutOfSpaceException::class)
    abstract fun decodeBytes(bytes: ByteArray, nullByte: Int, maxLen: Int)


    /**
     * The result comes only from the deserializer and the stream, so previousValue, descriptor and
     * index do not affect it.
     */
    override fun decodeNullableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<*>,
        previousValue: Any?
    ): Any? {
        // A nullable deserializer short-circuits the check, so decodeNotNullMark is not called and
        // no null mark is read; the deserializer itself then reads the value, which may be null.
        // For a non-nullable one, a false mark yields null without calling readObject.
        return if (deserializer.descriptor.isNullable() || decodeNotNullMark()) {
            readObject(deserializer)
        } else {
            null
        }
    }

    override fun beginStructure(descriptor: SerialDescriptor): StructureEncoder {
        // This throws ClassCastException unless the concrete subclass also implements TreeEncoder.
        return (this as TreeEncoder).beginTreeStructure(descriptor)
    }

    /**
     * Each element write uses this same order: the index is recorded first and the value follows.
     */
    override fun encodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<*>,
        value: Any?
    ) {
        encodeElementIndex(descriptor, index)
        encodeSerializableValue(serializer, value)
    }

    /**
     * Every element gets the same answer, whatever its descriptor or index.
     */
    override fun shouldEncodeElementDefault(descriptor: SerialDescriptor, index: Int): Boolean =
        shouldEncodeDefault()

    abstract override fun readObject(decoder: Decoder<*>): Any?

    abstract override fun encodeString(value: String)
    abstract override fun encodeSerializableValue(
        serializer: SerializationStrategy<*>,
        value: Any?
    )

    abstract override fun shouldEncodeDefault(): Boolean

    abstract override fun encodeChar(value: Char)

    abstract override fun encodeInt(value: Int)

    abstract override fun encodeFloat(value: Float)

    abstract override fun encodeLong(value: Long)

    abstract override fun encodeDouble(value: Double)

    abstract override fun encodeByte(value: Byte)

    abstract override fun encodeShort(value: Short)

    abstract override fun encodeBoolean(value: Boolean)

    /**
     * Closing a structure writes nothing here; subclasses that need a terminator must override
     * this.
     */
    override fun endStructure() {}

    override fun encodeNullValue() {}

    /**
     * Element reads ignore the descriptor and index and take whatever value comes next, so calling
     * them out of write order returns the wrong element's data.
     */
    override fun decodeDoubleElement(descriptor: TaggedDescriptor, index: Int): Double {
        return decodeDouble()
    }

    override fun decodeLongElement(descriptor: TaggedDescriptor, index: Int): Long {
        return decodeLong()
    }

    override fun decodeIntElement(descriptor: TaggedDescriptor, index: Int): Int {
        return decodeInt()
    }

    override fun decodeShortElement(descriptor: TaggedDescriptor, index: Int): Short {
        return decodeShort()
    }

    override fun decodeFloatElement(descriptor: TaggedDescriptor, index: Int): Float {
        return decodeFloat()
    }

    override fun encodeStringElement(descriptor: SerialDescriptor, index: Int, value: String) {
        encodeElementIndex(descriptor, index)
        encodeString(value)
    }

    abstract override fun decodeString(): String

    override fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String {
        return decodeString()
    }

    override fun decodeByteElement(descriptor: TaggedDescriptor, index: Int): Byte {
        return decodeByte()
    }

    override fun encodeCharElement(descriptor: TaggedDescriptor, index: Int, value: Char) {
        encodeElementIndex(descriptor, index)
        encodeChar(value)
    }

    override fun encodeByteElement(descriptor: TaggedDescriptor, index: Int, value: Byte) {
        encodeElementIndex(descriptor, index)
        encodeByte(value)
    }

    override fun encodeDoubleElement(descriptor: TaggedDescriptor, index: Int, value: Double) {
        encodeElementIndex(descriptor, index)
        encodeDouble(value)
    }

    override fun decodeCharElement(descriptor: TaggedDescriptor, index: Int): Char {
        return decodeChar()
    }

    /**
     * The index and value come before the descriptor here, unlike the sibling element methods, so
     * positional callers must pass them in this order.
     */
    override fun encodeIntElement(index: Int, value: Int, descriptor: TaggedDescriptor) {
        encodeElementIndex(descriptor, index)
        encodeInt(value)
    }

    override fun encodeFloatElement(descriptor: TaggedDescriptor, index: Int, value: Float) {
        encodeElementIndex(descriptor, index)
        encodeFloat(value)
    }

    override fun encodeLongElement(descriptor: TaggedDescriptor, index: Int, value: Long) {
        encodeElementIndex(descriptor, index)
        encodeLong(value)
    }

    abstract override fun decodeByte(): Byte

    override fun encodeShortElement(descriptor: TaggedDescriptor, index: Int, value: Short) {
        encodeElementIndex(descriptor, index)
        encodeShort(value)
    }

    abstract override fun decodeFloat(): Float

    abstract override fun decodeInt(): Int

    abstract override fun decodeLong(): Long

    abstract override fun decodeNotNullMark(): Boolean

    abstract override fun decodeShort(): Short

    abstract override fun decodeDouble(): Double

    abstract override fun decodeChar(): Char

    /**
     * Called before every element value written through the element methods, so a subclass can
     * record the field position or tag.
     */
    abstract fun encodeElementIndex(descriptor: SerialDescriptor, index: Int)

    override fun encodeBooleanElement(descriptor: SerialDescriptor, index: Int, value: Boolean) {
        encodeElementIndex(descriptor, index)
        encodeBoolean(value)
    }
}

/*
 * Exercises BaseCodec's element-level encode and decode helpers through a subclass that records
 * every primitive write and replays a fixed queue of values for reads, and checks the
 * ensureInstantiable guard. The encoding assertions show that each element call writes its index
 * through encodeElementIndex before the value. The decoding assertions show that element reads
 * take values from the queue in call order whatever index is passed. decodeNullableElement reads a
 * not-null mark first, and it reads a value only when that mark is true.
 */
package com.google.crypto.tink.shaded.protobuf

import android.graphics.Path
import android.graphics.Typeface
import descriptors.SerialDescriptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import reflection.KClass
import serialization.Decoder
import serialization.DeserializationStrategy
import serialization.SerializationStrategy
import tagged.TaggedDescriptor
import tree.Tree

class BaseCodecTest {
    /**
     * Descriptor whose only behaviour is the nullability flag passed to it. The tests build it
     * only with false.
     */
    private class Tagged(private val nullable: Boolean) : TaggedDescriptor {
        override fun isNullable() = nullable
    }

    /** Records what is written; reads back the given values in order. */
    private class RecordingCodec(vararg values: kotlin.Any?) : BaseCodec() {
        /**
         * Every encode override appends here, so the list is the exact write sequence, index
         * markers included.
         */
        val out = mutableListOf<kotlin.Any?>()
        /**
         * Constructor values are queued in order, and each read removes the head, first in first
         * out. Reading from an empty queue makes removeFirst throw.
         */
        private val input = ArrayDeque(values.toList())
        private fun next() = input.removeFirst()
        override fun setTypeface(font: Typeface?, extra: Boolean) = Unit
        override fun createPath(x1: Float, y1: Float, x2: Float, y2: Float) = Path()
        override fun createInstance(c: Class<*>): kotlin.Any? = null
        override fun setTree(tree: Tree) = Unit
        override fun encodeEnum(index: Int) = Unit
        override fun beginTypedStructure(kClass: KClass<*>, args: List<*>): DeserializationStrategy<*> = TODO()
        override fun findPolymorphicEncoder(kClass: KClass<*>, value: kotlin.Any?): SerializationStrategy<kotlin.Any?> = TODO()
        override fun findPolymorphicDecoder(name: String, kClass: KClass<*>): Decoder<kotlin.Any?> = TODO()
        override fun decodeBytes(bytes: ByteArray, nullByte: Int, maxLen: Int) = Unit
        /**
         * Returns the queue head unconverted, unlike the typed decoders below, which cast it.
         */
        override fun readObject(decoder: Decoder<*>): kotlin.Any? = next()
        override fun encodeSerializableValue(serializer: SerializationStrategy<*>, value: kotlin.Any?) { out += value }
        override fun shouldEncodeDefault() = true
        override fun encodeString(value: String) { out += value }
        override fun encodeChar(value: Char) { out += value }
        override fun encodeInt(value: Int) { out += value }
        override fun encodeFloat(value: Float) { out += value }
        override fun encodeLong(value: Long) { out += value }
        override fun encodeDouble(value: Double) { out += value }
        override fun encodeByte(value: Byte) { out += value }
        override fun encodeShort(value: Short) { out += value }
        override fun encodeBoolean(value: Boolean) { out += value }
        /**
         * Each typed decoder casts the queue head, so a value of another type at the head throws
         * ClassCastException instead of being converted.
         */
        override fun decodeString() = next() as String
        override fun decodeByte() = next() as Byte
        override fun decodeFloat() = next() as Float
        override fun decodeInt() = next() as Int
        override fun decodeLong() = next() as Long
        override fun decodeNotNullMark() = next() as Boolean
        override fun decodeShort() = next() as Short
        override fun decodeDouble() = next() as Double
        override fun decodeChar() = next() as Char
        /**
         * Index markers are recorded as "#n" strings so that the output list shows where each
         * element starts.
         */
        override fun encodeElementIndex(descriptor: SerialDescriptor, index: Int) { out += "#$index" }
    }

    @Test
    fun writesIndexBeforeValueAndReadsInStreamOrder() {
        val d = Tagged(false)
        // Values for the decode half: one each for the double, long and string reads, then false
        // and true as not-null marks, with "obj" read after the true.
        val codec = RecordingCodec(2.5, 9L, "x", false, true, "obj")
        codec.encodeStringElement(d, 1, "a")
        codec.encodeIntElement(2, 7, d)
        codec.encodeBooleanElement(d, 3, true)
        codec.encodeSerializableElement(d, 4, object : SerializationStrategy<String> {}, "v")
        // The serializable element records the raw value "v" through encodeSerializableValue,
        // after its index marker like the other element types.
        assertEquals(listOf("#1", "a", "#2", 7, "#3", true, "#4", "v"), codec.out)

        // Indices 5, 0 and 9 do not match queue positions, which shows that the index does not
        // select the value read.
        assertEquals(2.5, codec.decodeDoubleElement(d, 5), 0.0)
        assertEquals(9L, codec.decodeLongElement(d, 0))
        assertEquals("x", codec.decodeStringElement(d, 9))
        val strategy = object : DeserializationStrategy<kotlin.Any?> { override val descriptor = d }
        // With a false mark, null comes back and nothing more is consumed, so the next call starts
        // at the true mark.
        assertNull(codec.decodeNullableElement(d, 0, strategy, null))
        // With a true mark, the next queued value, "obj", is read and returned.
        assertEquals("obj", codec.decodeNullableElement(d, 1, strategy, null))
    }

    @Test
    fun ensureInstantiableRefusesInterfacesAndAbstractClasses() {
        // An interface is refused with an UnsupportedOperationException whose message carries the
        // fully qualified name. An abstract class is refused the same way with different wording.
        val iface = assertThrows(UnsupportedOperationException::class.java) { BaseCodec.ensureInstantiable(Runnable::class.java) }
        assertEquals("Interface can't be instantiated! Interface name: java.lang.Runnable", iface.message)
        val abstract = assertThrows(UnsupportedOperationException::class.java) { BaseCodec.ensureInstantiable(java.util.AbstractList::class.java) }
        assertEquals("Abstract class can't be instantiated! Class name: java.util.AbstractList", abstract.message)
        // A concrete class passes without throwing.
        BaseCodec.ensureInstantiable(ArrayList::class.java)
    }
}

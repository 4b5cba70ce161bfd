/*
 * Reads one value at a time, each call returning the next value as the named type.
 */
package encoding

import serialization.Decoder

/** Reads single values. */
interface SerialDecoder {
    fun readObject(decoder: Decoder<*>): Any?
    fun decodeNotNullMark(): Boolean
    fun decodeString(): String
    fun decodeChar(): Char
    fun decodeByte(): Byte
    fun decodeShort(): Short
    fun decodeInt(): Int
    fun decodeLong(): Long
    fun decodeFloat(): Float
    fun decodeDouble(): Double
}

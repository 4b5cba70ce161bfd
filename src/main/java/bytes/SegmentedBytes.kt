package bytes

/**
 * Bytes kept in several segments; directory[i] is the count of bytes in segments 0..i.
 */
class SegmentedBytes(val segments: Array<ByteArray>, val directory: IntArray)

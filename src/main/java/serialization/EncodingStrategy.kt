package serialization

/** Knows how to write values of one type. */
interface EncodingStrategy

package serialization

/** Reads a value of type [T]. */
interface Decoder<T>

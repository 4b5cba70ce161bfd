package serialization

/** Writes a value of type [T]. */
interface SerializationStrategy<T>

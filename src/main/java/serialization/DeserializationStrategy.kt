package serialization

import descriptors.SerialDescriptor

/** Reads a value of type [T] that [descriptor] describes. */
interface DeserializationStrategy<T> : Decoder<T> {
    /**
     * The description of T that this strategy reads against.
     */
    val descriptor: SerialDescriptor
}

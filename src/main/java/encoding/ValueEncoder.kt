package encoding

/** Writes serialized values. */
interface ValueEncoder

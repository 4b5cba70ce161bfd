package descriptors

/** Describes the shape of a serialized type. */
interface Descriptor

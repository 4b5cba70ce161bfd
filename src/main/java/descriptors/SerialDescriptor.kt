package descriptors

/** Describes a serializable type. */
interface SerialDescriptor {
    /**
     * Whether the described type accepts null values.
     */
    fun isNullable(): Boolean
}

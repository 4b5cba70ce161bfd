package serde.deserialize

/**
 * A trait of a field or object descriptor, such as its serialized name.
 */
interface FieldTrait

/**
 * Walks the fields of one serialized object.
 */
interface FieldIterator {
    /** Index of the next field, [UNKNOWN_FIELD] for a field not described, null at the end. */
    fun findNextFieldIndex(): Int?

    /** The current field's value as a string. */
    fun deserializeString(): String

    /** Skips the current field's value. */
    fun skipValue()

    companion object {
        // Negative, so it never clashes with a real index, which starts at 0.
        const val UNKNOWN_FIELD = -1
    }
}

/**
 * Describes a field: its kind [kind], its index [index] in the object and its traits [traits].
 */
class SdkFieldDescriptor(@JvmField val kind: SerialKind, vararg traits: FieldTrait) {
    /**
     * Set by Builder.field; a field never added keeps 0, the same index as the first field.
     */
    @JvmField
    var index = 0

    @JvmField
    val traits: List<FieldTrait> = traits.toList()
}

/**
 * Describes an object: its fields [fields] and traits [traits].
 */
class SdkObjectDescriptor(builder: Builder) {
    @JvmField
    val fields: List<SdkFieldDescriptor> = builder.fields.toList()

    @JvmField
    val traits: List<FieldTrait> = builder.traits.toList()

    class Builder {
        @JvmField
        val fields = ArrayList<SdkFieldDescriptor>()

        @JvmField
        val traits = ArrayList<FieldTrait>()

        /** Adds [field], which takes the next index. */
        fun field(field: SdkFieldDescriptor) {
            // The index equals the position in fields; e.g. the third field added gets 2.
            field.index = fields.size
            fields.add(field)
        }

        /** Adds an object trait. */
        fun trait(trait: FieldTrait) {
            traits.add(trait)
        }
    }
}

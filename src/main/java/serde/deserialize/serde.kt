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
    fun d(): Int?

    /** The current field's value as a string. */
    fun a(): String

    /** Skips the current field's value. */
    fun skipValue()

    companion object {
        const val UNKNOWN_FIELD = -1
    }
}

/**
 * Describes a field: its kind [a], its index [b] in the object and its traits [c].
 */
class SdkFieldDescriptor(@JvmField val a: SerialKind, vararg traits: FieldTrait) {
    @JvmField
    var b = 0

    @JvmField
    val c: List<FieldTrait> = traits.toList()
}

/**
 * Describes an object: its fields [a] and traits [b].
 */
class SdkObjectDescriptor(builder: Builder) {
    @JvmField
    val a: List<SdkFieldDescriptor> = builder.a.toList()

    @JvmField
    val b: List<FieldTrait> = builder.b.toList()

    class Builder {
        @JvmField
        val a = ArrayList<SdkFieldDescriptor>()

        @JvmField
        val b = ArrayList<FieldTrait>()

        /** Adds [field], which takes the next index. */
        fun b(field: SdkFieldDescriptor) {
            field.b = a.size
            a.add(field)
        }

        /** Adds an object trait. */
        fun c(trait: FieldTrait) {
            b.add(trait)
        }
    }
}

package polymorphic

import encoding.ValueEncoder
import serialization.EncodingStrategy
import kotlin.reflect.KClass

/**
 * Serializes subclasses of [baseClass] with the strategy registered for each value's class.
 */
open class PolymorphicBase(val baseClass: KClass<*>, private val subclasses: Map<KClass<*>, EncodingStrategy>) {
    /** The strategy registered for the class of [value], or null when none is. */
    open fun findSerializer(encoder: ValueEncoder, value: Any): EncodingStrategy? = subclasses[value::class]
}

package attributes

/**
 * A mutable map from typed keys to values; an unset key reads as null.
 */
class Attributes {
    private val values = HashMap<AttributeKey<*>, Any>()

    @Suppress("UNCHECKED_CAST")
    operator fun <T : Any> get(key: AttributeKey<T>): T? = values[key] as T?

    operator fun <T : Any> set(key: AttributeKey<T>, value: T) {
        values[key] = value
    }
}

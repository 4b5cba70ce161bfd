package attributes

/**
 * Names a typed value in [Attributes]; keys compare by identity, so two keys with the same name stay apart.
 */
class AttributeKey<T : Any>(val name: String) {
    override fun toString(): String = "AttributeKey($name)"
}

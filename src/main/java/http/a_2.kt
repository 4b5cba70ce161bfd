package http

/**
 * An endpoint: its URL [a]; when [b] is set its host is used as given, without a host prefix.
 */
class Endpoint @JvmOverloads constructor(@JvmField val a: Url, @JvmField val b: Boolean = false)

/**
 * URL parts: scheme [a], host [b], port [c], path [d] and query parameters [e].
 */
class Url @JvmOverloads constructor(
    @JvmField var a: String,
    @JvmField var b: String,
    @JvmField var c: Int,
    @JvmField var d: String = "",
    @JvmField val e: QueryParameters = QueryParameters()
)

/**
 * Query parameters: each name with its values, in insertion order.
 */
class QueryParameters {
    @JvmField
    val values = LinkedHashMap<String, MutableList<String>>()

    /** Adds every value of [other] after the values already held. */
    fun d(other: QueryParameters) {
        other.values.forEach { (name, list) -> values.getOrPut(name) { mutableListOf() }.addAll(list) }
    }
}

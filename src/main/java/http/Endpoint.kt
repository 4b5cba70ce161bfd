package http

/**
 * An endpoint: its URL [uri]; when [isHostnameImmutable] is set its host is used as given, without a
 * host prefix.
 */
class Endpoint @JvmOverloads constructor(@JvmField val uri: Url, @JvmField val isHostnameImmutable: Boolean = false)

/**
 * URL parts: scheme [scheme], host [host], port [port], path [path] and query parameters [parameters].
 */
class Url @JvmOverloads constructor(
    @JvmField var scheme: String,
    @JvmField var host: String,
    @JvmField var port: Int,
    @JvmField var path: String = "",
    @JvmField val parameters: QueryParameters = QueryParameters()
)

/**
 * Query parameters: each name with its values, in insertion order.
 */
class QueryParameters {
    @JvmField
    val values = LinkedHashMap<String, MutableList<String>>()

    /** Adds every value of [other] after the values already held. */
    fun appendAll(other: QueryParameters) {
        // Values are appended, never replaced, e.g. a=[1] plus a=[2] gives a=[1,2]. other is left
        // unchanged.
        other.values.forEach { (name, list) -> values.getOrPut(name) { mutableListOf() }.addAll(list) }
    }
}

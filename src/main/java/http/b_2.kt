package http

/**
 * An HTTP response: status [a], headers [b] and body [c].
 */
class HttpResponse(@JvmField val a: Int, @JvmField val b: Headers, @JvmField val c: http.HttpBody) : error.ProtocolResponse

/**
 * HTTP headers in insertion order; names compare case-insensitively on lookup.
 */
class Headers {
    @JvmField
    val values = LinkedHashMap<String, MutableList<String>>()

    /** The first value of [name], or null. */
    fun a(name: String): String? =
        values.entries.firstOrNull { it.key.equals(name, ignoreCase = true) }?.value?.firstOrNull()

    /** Calls [action] with each name and its values. */
    fun b(action: (String, List<String>) -> Unit) = values.forEach { (name, list) -> action(name, list) }

    /** Sets [name] to the single [value]. */
    fun g(name: String, value: String) {
        values.keys.filter { it.equals(name, ignoreCase = true) }.forEach { values.remove(it) }
        values[name] = mutableListOf(value)
    }
}

/**
 * Writes each header it is given to [buffer] as a `name: value1,value2` line.
 */
class HeaderLineWriter(private val buffer: aws.smithy.kotlin.runtime.io.SdkByteBuffer) : (String, List<String>) -> Unit {
    override fun invoke(name: String, values: List<String>) {
        val bytes = "$name: ${values.joinToString(",")}\r\n".encodeToByteArray()
        buffer.a(bytes, 0, bytes.size)
    }
}

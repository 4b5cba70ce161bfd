package http

/**
 * An HTTP response: status [status], headers [headers] and body [body].
 */
class HttpResponse(@JvmField val status: Int, @JvmField val headers: Headers, @JvmField val body: http.HttpBody) : error.ProtocolResponse

/**
 * HTTP headers in insertion order; names compare case-insensitively on lookup.
 */
class Headers {
    @JvmField
    val values = LinkedHashMap<String, MutableList<String>>()

    /** The first value of [name], or null. */
    fun get(name: String): String? =
        values.entries.firstOrNull { it.key.equals(name, ignoreCase = true) }?.value?.firstOrNull()

    /** Calls [action] with each name and its values. */
    fun forEach(action: (String, List<String>) -> Unit) = values.forEach { (name, list) -> action(name, list) }

    /** Sets [name] to the single [value]. */
    fun set(name: String, value: String) {
        // Every case variant is removed first, so "content-type" and "Content-Type" never both
        // remain after a set.
        values.keys.filter { it.equals(name, ignoreCase = true) }.forEach { values.remove(it) }
        // The new entry goes at the end and keeps the caller's spelling of the name.
        values[name] = mutableListOf(value)
    }
}

/**
 * Writes each header it is given to [buffer] as a `name: value1,value2` line.
 */
class HeaderLineWriter(private val buffer: aws.smithy.kotlin.runtime.io.SdkByteBuffer) : (String, List<String>) -> Unit {
    override fun invoke(name: String, values: List<String>) {
        // Values join with commas, e.g. "Accept: a,b", and each line ends in CRLF.
        val bytes = "$name: ${values.joinToString(",")}\r\n".encodeToByteArray()
        buffer.writeFully(bytes, 0, bytes.size)
    }
}

package content

/**
 * A body made of [bytes]; it can be read any number of times.
 */
class ByteArrayContent(private val bytes: ByteArray) : http.HttpBody.Bytes() {
    /**
     * Returns the same array on every call; it is not copied.
     */
    override fun bytes(): ByteArray = bytes
}

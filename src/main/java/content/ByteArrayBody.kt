package content

import http.Body

/**
 * A body held in memory as bytes.
 */
class ByteArrayBody(private val bytes: ByteArray) : Body.Bytes() {
    /**
     * Returns the same array on every call; it is not copied.
     */
    override fun bytes(): ByteArray = bytes
}

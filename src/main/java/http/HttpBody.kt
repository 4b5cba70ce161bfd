package http

/**
 * Body of an HTTP message.
 */
sealed class HttpBody {
    /** The whole body in memory, null when there is none. */
    abstract fun a(): ByteArray?

    /** A body held as bytes. */
    abstract class Bytes : HttpBody() {
        abstract fun b(): ByteArray

        override fun a(): ByteArray? = b()
    }

    /** No body. */
    object Empty : HttpBody() {
        override fun a(): ByteArray? = null
    }

    /** A streamed body; it can be read once. */
    abstract class SourceContent : HttpBody() {
        abstract fun c(): java.io.InputStream

        override fun a(): ByteArray? = c().use { it.readBytes() }
    }
}

package http

/**
 * Body of an HTTP message.
 */
sealed class HttpBody {
    /** The whole body in memory, null when there is none. */
    abstract fun readAll(): ByteArray?

    /** A body held as bytes. */
    abstract class Bytes : HttpBody() {
        abstract fun bytes(): ByteArray

        override fun readAll(): ByteArray? = bytes()
    }

    /** No body. */
    object Empty : HttpBody() {
        /**
         * Null, not an empty array, marks that there is no body.
         */
        override fun readAll(): ByteArray? = null
    }

    /** A streamed body; it can be read once. */
    abstract class SourceContent : HttpBody() {
        abstract fun readFrom(): java.io.InputStream

        /**
         * use closes the stream even when reading throws, and reading consumes it.
         */
        override fun readAll(): ByteArray? = readFrom().use { it.readBytes() }
    }
}

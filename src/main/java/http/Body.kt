package http

import io.ktor.utils.io.ByteReadChannel

/**
 * The body of an HTTP message: none, bytes held in memory, or a stream read from a channel.
 */
sealed class Body {
    object Empty : Body()

    abstract class Bytes : Body() {
        abstract fun bytes(): ByteArray
    }

    /**
     * The channel is returned as is; reading from it consumes the body.
     */
    class Streaming(private val channel: ByteReadChannel) : Body() {
        fun readChannel(): ByteReadChannel = channel
    }
}

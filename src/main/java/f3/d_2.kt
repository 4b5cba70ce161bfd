package f3

/**
 * Body of an HTTP message.
 */
sealed class d_2 {
    /** The whole body in memory, null when there is none. */
    abstract fun a(): ByteArray?

    /** A body held as bytes. */
    abstract class a_2 : d_2() {
        abstract fun b(): ByteArray

        override fun a(): ByteArray? = b()
    }

    /** No body. */
    object b_2 : d_2() {
        override fun a(): ByteArray? = null
    }

    /** A streamed body; it can be read once. */
    abstract class c_2 : d_2() {
        abstract fun c(): java.io.InputStream

        override fun a(): ByteArray? = c().use { it.readBytes() }
    }
}

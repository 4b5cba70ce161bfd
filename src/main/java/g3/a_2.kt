package g3

/**
 * A body made of [bytes]; it can be read any number of times.
 */
class a_2(private val bytes: ByteArray) : f3.d_2.a_2() {
    override fun b(): ByteArray = bytes
}

package a4

/**
 * HTTP response helpers.
 */
object e0_2 {
    /** A copy of [response] whose body is [payload] in memory, or empty when [payload] is null. */
    @JvmStatic
    fun L(response: n3.b_2, payload: ByteArray?): n3.b_2 =
        n3.b_2(response.a, response.b, if (payload != null) g3.a_2(payload) else f3.d_2.b_2)
}

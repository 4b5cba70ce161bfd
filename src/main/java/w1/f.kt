package w1

/**
 * Temporary credentials: access key id [a], expiration [b], secret access key [c] and session
 * token [d].
 */
class f(builder: a_2) {
    @JvmField
    val a: String? = builder.a

    @JvmField
    val b: a4.i_2? = builder.b

    @JvmField
    val c: String? = builder.c

    @JvmField
    val d: String? = builder.d

    class a_2 {
        @JvmField
        var a: String? = null

        @JvmField
        var b: a4.i_2? = null

        @JvmField
        var c: String? = null

        @JvmField
        var d: String? = null
    }
}

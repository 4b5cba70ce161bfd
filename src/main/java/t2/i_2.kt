package t2

/**
 * Where a confirmation code was sent: attribute name [a], medium [b] and destination [c].
 */
class i_2(builder: a_2) {
    @JvmField
    val a: String? = builder.a

    @JvmField
    val b: u_2? = builder.b

    @JvmField
    val c: String? = builder.c

    class a_2 {
        @JvmField
        var a: String? = null

        @JvmField
        var b: u_2? = null

        @JvmField
        var c: String? = null
    }
}

package stsmodel

/**
 * Temporary credentials: access key id [a], expiration [b], secret access key [c] and session
 * token [d].
 */
class Credentials(builder: Builder) {
    @JvmField
    val a: String? = builder.a

    @JvmField
    val b: time.Instant? = builder.b

    @JvmField
    val c: String? = builder.c

    @JvmField
    val d: String? = builder.d

    class Builder {
        @JvmField
        var a: String? = null

        @JvmField
        var b: time.Instant? = null

        @JvmField
        var c: String? = null

        @JvmField
        var d: String? = null
    }
}

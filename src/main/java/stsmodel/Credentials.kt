package stsmodel

/**
 * Temporary credentials: access key id [accessKeyId], expiration [expiration], secret access key
 * [secretAccessKey] and session token [sessionToken].
 */
class Credentials(builder: Builder) {
    /**
     * Each value is read from the builder once, so later builder changes do not show here.
     */
    @JvmField
    val accessKeyId: String? = builder.accessKeyId

    @JvmField
    val expiration: time.Instant? = builder.expiration

    @JvmField
    val secretAccessKey: String? = builder.secretAccessKey

    @JvmField
    val sessionToken: String? = builder.sessionToken

    /**
     * Every field starts null and stays null in the credentials unless set.
     */
    class Builder {
        @JvmField
        var accessKeyId: String? = null

        @JvmField
        var expiration: time.Instant? = null

        @JvmField
        var secretAccessKey: String? = null

        @JvmField
        var sessionToken: String? = null
    }
}

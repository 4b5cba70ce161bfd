package aws.cognitoidentityprovider.model

/**
 * Where a confirmation code was sent: attribute name [a], medium [b] and destination [c].
 */
class CodeDeliveryDetailsType(builder: Builder) {
    @JvmField
    val a: String? = builder.a

    @JvmField
    val b: DeliveryMediumType? = builder.b

    @JvmField
    val c: String? = builder.c

    class Builder {
        @JvmField
        var a: String? = null

        @JvmField
        var b: DeliveryMediumType? = null

        @JvmField
        var c: String? = null
    }
}

package aws.cognitoidentityprovider.model

/**
 * Where a confirmation code was sent: attribute name [attributeName], medium [deliveryMedium] and destination [destination].
 */
class CodeDeliveryDetailsType(builder: Builder) {
    /**
     * Each value is read from the builder once; later builder changes do not reach this object.
     */
    @JvmField
    val attributeName: String? = builder.attributeName

    @JvmField
    val deliveryMedium: DeliveryMediumType? = builder.deliveryMedium

    @JvmField
    val destination: String? = builder.destination

    /**
     * Every builder field starts null, so an unset field stays null in the result.
     */
    class Builder {
        @JvmField
        var attributeName: String? = null

        @JvmField
        var deliveryMedium: DeliveryMediumType? = null

        @JvmField
        var destination: String? = null
    }
}

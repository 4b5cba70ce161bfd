package app.error;

import attributes.AttributeKey;

import error.ServiceErrorAttributes;

/**
 * Service error attributes with the key for the AWS error message.
 */
public final class ErrorMessages extends ServiceErrorAttributes {

    /**
     * Key for the error message text, stored as a String attribute.
     */
    public static final AttributeKey<String> ERROR_MESSAGE_KEY =
        new AttributeKey<>("AwsErrorMessage");
}

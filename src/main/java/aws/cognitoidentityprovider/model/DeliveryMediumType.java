package aws.cognitoidentityprovider.model;

/**
 * How a confirmation code is delivered: EMAIL, SMS, or a value this client does not know.
 */
public abstract class DeliveryMediumType {
    public static final class Email extends DeliveryMediumType {
        /**
         * A singleton with no equals override, so equality is identity with INSTANCE.
         */
        public static final Email INSTANCE = new Email();

        @Override
        public String toString() {
            return "EMAIL";
        }
    }

    /** A medium not listed here, kept as its raw string. */
    public static final class SdkUnknown extends DeliveryMediumType {
        /**
         * Must not be null, because equals and hashCode dereference it.
         */
        public final String value;

        public SdkUnknown(String value) {
            this.value = value;
        }

        @Override
        public boolean equals(Object other) {
            // SdkUnknown("EMAIL") is not equal to Email.INSTANCE, although both print EMAIL.
            return other instanceof SdkUnknown && ((SdkUnknown) other).value.equals(value);
        }

        @Override
        public int hashCode() {
            return value.hashCode();
        }

        @Override
        public String toString() {
            return value;
        }
    }

    public static final class Sms extends DeliveryMediumType {
        public static final Sms INSTANCE = new Sms();

        @Override
        public String toString() {
            return "SMS";
        }
    }
}

package serde.deserialize;

/**
 * Kind of a serialized value.
 */
public abstract class SerialKind {
    /** An enum value, read as a string. */
    public static final class EnumKind extends SerialKind {
        /**
         * Each kind keeps one shared INSTANCE, used in place of new objects of its class.
         */
        public static final EnumKind INSTANCE = new EnumKind();
    }

    /** A string. */
    public static final class StringKind extends SerialKind {
        public static final StringKind INSTANCE = new StringKind();
    }

    /** A timestamp. */
    public static final class TimestampKind extends SerialKind {
        public static final TimestampKind INSTANCE = new TimestampKind();
    }
}

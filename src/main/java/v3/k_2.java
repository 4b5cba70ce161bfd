package v3;

/**
 * Kind of a serialized value.
 */
public abstract class k_2 {
    /** An enum value, read as a string. */
    public static final class c_2 extends k_2 {
        public static final c_2 a = new c_2();
    }

    /** A string. */
    public static final class h_2 extends k_2 {
        public static final h_2 a = new h_2();
    }

    /** A timestamp. */
    public static final class j_2 extends k_2 {
        public static final j_2 a = new j_2();
    }
}

package t2;

/**
 * How a confirmation code is delivered: EMAIL, SMS, or a value this client does not know.
 */
public abstract class u_2 {
    public static final class a_2 extends u_2 {
        public static final a_2 a = new a_2();

        @Override
        public String toString() {
            return "EMAIL";
        }
    }

    /** A medium not listed here, kept as its raw string. */
    public static final class b_2 extends u_2 {
        public final String a;

        public b_2(String value) {
            this.a = value;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof b_2 && ((b_2) other).a.equals(a);
        }

        @Override
        public int hashCode() {
            return a.hashCode();
        }

        @Override
        public String toString() {
            return a;
        }
    }

    public static final class c_2 extends u_2 {
        public static final c_2 a = new c_2();

        @Override
        public String toString() {
            return "SMS";
        }
    }
}

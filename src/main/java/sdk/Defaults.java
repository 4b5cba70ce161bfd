package sdk;

/**
 * SDK defaults, reached through the shared {@link Holder#INSTANCE}.
 */
public final class Defaults {
    public static final class Holder {
        /**
         * Created once when Holder is first used; every caller shares it.
         */
        public static final Holder INSTANCE = new Holder();
    }
}

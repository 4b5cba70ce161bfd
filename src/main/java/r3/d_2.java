package r3;

/**
 * Id of an auth scheme (its target name).
 */
public final class d_2 {
    public final String a;

    public d_2(String id) {
        this.a = id;
    }
}

package p3;

/**
 * Unchecked, so callers need not declare it; carries only desc.
 */
public final class a_2 extends UnsupportedOperationException {
    public a_2(String desc) {
        super(desc);
    }
}

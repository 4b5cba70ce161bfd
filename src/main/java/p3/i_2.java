package p3;

/**
 * Same shape as p3.a_2: unchecked and message-only.
 */
public final class i_2 extends UnsupportedOperationException {
    public i_2(String desc) {
        super(desc);
    }
    
}

package c8;

/**
 * Thrown when a UI-thread-only call comes from another thread.
 */
public class a_2 extends RuntimeException {
    public a_2(String message) {
        super(message);
    }
}

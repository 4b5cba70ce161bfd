package n1;

/**
 * The client's configuration cannot serve the call (for example an unknown region).
 */
public class c_2 extends b_2 {
    public c_2(String message) {
        super(message);
    }
}

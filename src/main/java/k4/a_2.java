package k4;

/**
 * Makes new, empty instances.
 */
public interface a_2 {
    Object d();
}

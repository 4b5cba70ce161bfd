package a3;

/**
 * Credentials handed out by a {@link b_2} credentials provider.
 */
public final class a_2 {
}

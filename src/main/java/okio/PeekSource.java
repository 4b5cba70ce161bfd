package okio;

/**
 * Named by BufferedSource.peek; nothing in the project calls a member of it.
 */
public final class PeekSource {
}

package okio;

/**
 * Named by the okio interfaces; nothing in the project calls a member of it.
 */
public final class Options {
}

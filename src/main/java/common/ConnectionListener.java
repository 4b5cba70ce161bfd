package common;

/**
 * Listener held by {@link app.signin.internal.ListenerHolder}.
 */
public interface ConnectionListener {
}

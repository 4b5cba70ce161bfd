package app.playservices;

/**
 * Receiver of a sign-in client's outcome; see {@link ApiManager.ConnectionTracker}.
 */
public interface SignInListener {
}

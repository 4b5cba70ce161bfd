package signin;

/**
 * Receiver handed to a sign-in client when it signs in.
 */
public abstract class SignInCallbackBase {
}

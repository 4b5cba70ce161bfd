package google.signin;

import gmsapi.ApiDefinition;
import signinimpl.SignInCallbacks;

/**
 * Sign-in client that can disconnect and take sign-in callbacks.
 */
public interface SignInClient extends ApiDefinition.ConnectedClient {
	void disconnect();

	void setCallbacks(SignInCallbacks callbacks);
}

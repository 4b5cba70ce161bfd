/*
 * Client contract adding disconnect and a setter for sign-in callbacks.
 */
package google.signin;

import api.ApiSpec;
import signin.SignInCallbackBase;

public interface SignInClient extends ApiSpec.Client {
	void disconnect();

	void setCallbacks(SignInCallbackBase callbacks);
}

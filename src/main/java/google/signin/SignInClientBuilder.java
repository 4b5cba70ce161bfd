/*
 * Creates a SignInClientImpl from a context, a looper, client settings and connection listeners.
 * The API options must be NoApiOptions, and only the other arguments reach the constructor.
 */
package google.signin;

import android.content.Context;
import android.os.Looper;

import api.ApiClient;
import api.ApiSpec;
import common.ClientSettings;
import signinimpl.SignInClientImpl;

/**
 * Builds the sign-in client.
 */
public final class SignInClientBuilder extends ApiSpec.ClientBuilder<SignInClientImpl, NoApiOptions> {
	@Override
	public final ApiSpec.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, ApiSpec.Options apiOptions, ApiClient.ConnectionCallbacks connectionCallbacks, ApiClient.OnConnectionFailedListener onConnectionFailedListener) {
		// Options of any other type make this cast throw ClassCastException.
		NoApiOptions noApiOptions = (NoApiOptions) apiOptions;
		return new SignInClientImpl(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
	}
}

package google.signin;

import android.content.Context;
import android.os.Looper;

import gmsapi.ApiConnection;
import gmsapi.ApiDefinition;
import gmsinternal.ClientConfig;
import signinimpl.SignInClientImpl;

/**
 * Builds the sign-in client.
 */
public final class SignInClientBuilder extends ApiDefinition.ClientFactory<SignInClientImpl, NoApiOptions> {
	/**
	 * The options cast only checks the type and is otherwise unused; a wrong options type fails
	 * here.
	 */
	@Override
	public final ApiDefinition.ConnectedClient buildClient(Context context, Looper looper, ClientConfig clientSettings, ApiDefinition.Options apiOptions, ApiConnection.ConnectedListener connectionCallbacks, ApiConnection.FailedListener onConnectionFailedListener) {
		NoApiOptions noApiOptions = (NoApiOptions) apiOptions;
		return new SignInClientImpl(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
	}
}

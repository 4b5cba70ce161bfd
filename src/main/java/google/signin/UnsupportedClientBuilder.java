package google.signin;

import android.content.Context;
import android.os.Looper;

import gmsapi.ApiConnection;
import gmsapi.ApiDefinition;
import gmsinternal.ClientConfig;
import signinimpl.SignInClientImpl;

/**
 * Placeholder builder: any attempt to build a client through it throws.
 */
public final class UnsupportedClientBuilder extends ApiDefinition.ClientFactory<SignInClientImpl, Object> {
	@Override
	public final ApiDefinition.ConnectedClient buildClient(Context context, Looper looper, ClientConfig clientSettings, ApiDefinition.Options apiOptions, ApiConnection.ConnectedListener connectionCallbacks, ApiConnection.FailedListener onConnectionFailedListener) {
		throw new NoSuchMethodError();
	}
}

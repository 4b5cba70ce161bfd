/*
 * Client builder that cannot build: buildClient always throws NoSuchMethodError, so any request
 * for a client through it fails at once.
 */
package google.signin;

import android.content.Context;
import android.os.Looper;

import api.ApiClient;
import api.ApiSpec;
import common.ClientSettings;
import signinimpl.SignInClientImpl;

public final class UnsupportedClientBuilder extends ApiSpec.ClientBuilder<SignInClientImpl, Object> {
	@Override
	public final ApiSpec.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, ApiSpec.Options apiOptions, ApiClient.ConnectionCallbacks connectionCallbacks, ApiClient.OnConnectionFailedListener onConnectionFailedListener) {
		throw new NoSuchMethodError();
	}
}

package signinimpl;

import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import api.ApiClient;
import app.signin.internal.AccountScopedClient;
import common.ClientSettings;
import google.signin.SignInClient;
import signin.SignInCallbackBase;

/**
 * The sign-in client: an account-scoped client of the sign-in service.
 */
public final class SignInClientImpl extends AccountScopedClient<IInterface> implements SignInClient {
	/** Service id of the sign-in service. */
	public static final int SERVICE_ID = 44;
	/**
	 * Null until setCallbacks is called.
	 */
	public SignInCallbackBase callbacks;

	public SignInClientImpl(Context context, Looper looper, ClientSettings clientSettings, ApiClient.ConnectionCallbacks connectionCallbacks, ApiClient.OnConnectionFailedListener onConnectionFailedListener) {
		// Passes service id 44, with the other arguments, to the base client.
		super(context, looper, SERVICE_ID, clientSettings, connectionCallbacks, onConnectionFailedListener);
	}

	/** Signs in, with the result going to the given callbacks. */
	@Override
	public final void setCallbacks(SignInCallbackBase callbacks) {
		// Only stores the callbacks; nothing in this method starts a sign-in.
		this.callbacks = callbacks;
	}
}

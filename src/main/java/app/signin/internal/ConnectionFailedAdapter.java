/*
 * Forwards a failed connection's result to the listener given at construction; BaseClient calls it
 * after it has dropped the failed attempt.
 */
package app.signin.internal;

import com.google.android.gms.common.ConnectionResult;

import api.ApiClient;

/**
 * Passes a client's failed connection to the caller's listener.
 */
public final class ConnectionFailedAdapter {
	public final ApiClient.OnConnectionFailedListener listener;

	public ConnectionFailedAdapter(ApiClient.OnConnectionFailedListener listener) {
		this.listener = listener;
	}

	public final void onConnectionFailed(ConnectionResult result) {
		listener.onConnectionFailed(result);
	}
}

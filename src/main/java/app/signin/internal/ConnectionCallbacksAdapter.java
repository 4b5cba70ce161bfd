package app.signin.internal;

import api.ApiClient;

/**
 * Passes a client's connection to the caller's callbacks.
 */
public final class ConnectionCallbacksAdapter {
	public final ApiClient.ConnectionCallbacks callbacks;

	public ConnectionCallbacksAdapter(ApiClient.ConnectionCallbacks callbacks) {
		this.callbacks = callbacks;
	}

	public final void onConnected() {
		// Only onConnected is passed on; onSuspended is never called from here.
		callbacks.onConnected();
	}
}

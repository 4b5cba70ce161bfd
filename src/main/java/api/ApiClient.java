/*
 * Declares the callbacks a client uses to report that it connected, was suspended or failed to
 * connect.
 */
package api;

import com.google.android.gms.common.ConnectionResult;

/**
 * Callbacks of a client's connection.
 */
public final class ApiClient {
	public interface ConnectionCallbacks {
		void onConnected();

		void onSuspended();
	}

	public interface OnConnectionFailedListener {
		void onConnectionFailed(ConnectionResult result);
	}
}

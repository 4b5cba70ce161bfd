/*
 * Binder interface for requesting a remote service with callbacks and a ConnectRequest.
 */
package app.signin.internal;

import android.os.IInterface;

public interface ServiceBroker extends IInterface {
	void getService(BaseClient.Callbacks callbacks, ConnectRequest connectRequest);
}

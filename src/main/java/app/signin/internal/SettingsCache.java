/*
 * Binds and unbinds a client's broker connection using the stored context. bindService makes an
 * explicit intent from the key's package and class names and binds with the key's flags.
 */
package app.signin.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Binds clients' connections to their services through the application context.
 */
public final class SettingsCache extends SharedClientState {
	public final Context context;

	public SettingsCache(Context context) {
		this.context = context;
	}

	@Override
	public final boolean bindService(ConnectionKey connectionKey, BaseClient.Connection connection, String tag) {
		Intent intent = new Intent().setComponent(new ComponentName(connectionKey.packageName, connectionKey.className));
		// Returns the platform's result, which is false when the system cannot bind the service.
		return context.bindService(intent, connection, connectionKey.flags);
	}

	@Override
	public final void unbindService(ConnectionKey connectionKey, BaseClient.Connection connection) {
		// Unbinding needs only the connection object passed to bindService.
		context.unbindService(connection);
	}
}

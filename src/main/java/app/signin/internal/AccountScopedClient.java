/*
 * Base class for clients bound to one account and a set of scopes taken from ClientSettings. Its
 * constructor first obtains the process-wide SettingsCache through sharedConnector and wraps the
 * two listeners in adapters. It passes these to BaseClient with the service id and the session id
 * from the settings. Only then are the account and scopes copied from the settings.
 */
package app.signin.internal;

import android.accounts.Account;
import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import util.SdkHelpers;

import com.google.android.gms.common.api.Scope;

import java.util.Iterator;
import java.util.Set;

import api.ApiClient;
import api.ApiSpec;
import common.ClientSettings;
import com.google.android.gms.common.GoogleApiAvailabilityLight;

public abstract class AccountScopedClient<T extends IInterface> extends BaseClient<T> implements ApiSpec.Client {
	public final Account account;
	public final Set<Scope> scopes;

	public AccountScopedClient(Context context, Looper looper, int serviceId, ClientSettings clientSettings, ApiClient.ConnectionCallbacks connectionCallbacks, ApiClient.OnConnectionFailedListener connectionFailedListener) {
		// sharedConnector runs as an argument to super, so a null callbacks or failure listener is
		// rejected before BaseClient is built.
		super(context, looper, sharedConnector(context, connectionCallbacks, connectionFailedListener), GoogleApiAvailabilityLight.getInstance(), serviceId, new ConnectionCallbacksAdapter(connectionCallbacks), new ConnectionFailedAdapter(connectionFailedListener), clientSettings.clientSessionId);
		this.account = clientSettings.account;
		Set<Scope> scopes = clientSettings.scopes;
		Iterator<Scope> iterator = scopes.iterator();
		while (iterator.hasNext()) {
			if (!scopes.contains(iterator.next())) {
				throw new IllegalStateException("Expanding scopes is not permitted, use implied scopes instead");
			}
		}

		this.scopes = scopes;
	}

	/** Creates the shared connection manager on first use and checks both listeners before the superclass is set up. */
	private static SettingsCache sharedConnector(Context context, ApiClient.ConnectionCallbacks connectionCallbacks, ApiClient.OnConnectionFailedListener connectionFailedListener) {
		// The lock makes the check and the creation atomic, so concurrent constructors create one
		// SettingsCache. Passing the application context keeps the shared instance from holding
		// the caller's own context.
		synchronized (SharedClientState.lock) {
			if (SharedClientState.sharedConnector == null) {
				SharedClientState.sharedConnector = new SettingsCache(context.getApplicationContext());
			}
		}

		SettingsCache connector = SharedClientState.sharedConnector;
		SdkHelpers.checkNotNull(connectionCallbacks);
		SdkHelpers.checkNotNull(connectionFailedListener);
		return connector;
	}
}

package api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;

import common.ClientSettings;

/**
 * Types that describe an API: its clients, their builder and its options.
 */
public final class ApiSpec {
	public interface AnyClient extends Api.AnyClient {
	}

	public interface Client extends AnyClient {
	}

	public interface Options {
	}

	/** Builds the client of an API. */
	public abstract static class ClientBuilder<T extends Client, O> {
		/**
		 * Returns an untyped Client whatever T is; the caller in ConnectionTracker casts the
		 * result to SignInClient.
		 */
		public abstract Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Options apiOptions, ApiClient.ConnectionCallbacks connectionCallbacks, ApiClient.OnConnectionFailedListener onConnectionFailedListener);
	}
}

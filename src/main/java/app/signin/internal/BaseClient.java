package app.signin.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.Scope;

/**
 * A client of a remote service reached through the service broker; the broker's answers are
 * handled on the client's looper.
 */
public abstract class BaseClient<T extends IInterface> {
	public final Context context;
	public final SettingsCache connector;
	public final GoogleApiAvailabilityLight availability;
	public final int serviceId;
	public final ConnectionCallbacksAdapter connectionCallbacks;
	public final ConnectionFailedAdapter connectionFailedListener;
	public final String clientName;
	public final Handler handler;
	public ConnectionInfo connectionInfo;
	/** The remote service, once connected. */
	public IBinder service;
	/** Id of the current connection attempt; answers to an older attempt are dropped. */
	public int attemptId;

	public BaseClient(Context context, Looper looper, SettingsCache connector, GoogleApiAvailabilityLight availability, int serviceId, ConnectionCallbacksAdapter connectionCallbacks, ConnectionFailedAdapter connectionFailedListener, String clientName) {
		this.context = context;
		this.connector = connector;
		this.availability = availability;
		this.serviceId = serviceId;
		this.connectionCallbacks = connectionCallbacks;
		this.connectionFailedListener = connectionFailedListener;
		this.clientName = clientName;
		// Messages carry a CallbackMessage in obj and the attempt id in arg1; delivery runs on the
		// given looper.
		this.handler = new Handler(looper, msg -> {
			((CallbackMessage) msg.obj).deliver(msg.arg1);
			return true;
		});
	}

	public final boolean isConnected() {
		return service != null;
	}

	public void disconnect() {
		// Bumping the id makes deliver drop any answer still on its way for an earlier attempt.
		attemptId++;
		service = null;
	}

	/** The broker's answer to one getService call. */
	public final class CallbackMessage {
		public final int statusCode;
		public final IBinder binder;
		public final Bundle extras;

		public CallbackMessage(int statusCode, IBinder binder, Bundle extras) {
			this.statusCode = statusCode;
			this.binder = binder;
			this.extras = extras;
		}

		/** Connects on status 0 with a service, else reports the failure. */
		public final void deliver(int id) {
			if (id != attemptId) {
				return;
			}
			// Success with a null binder is treated as a failure.
			if (statusCode == ConnectionResult.SUCCESS && binder != null) {
				service = binder;
				connectionCallbacks.onConnected();
			} else {
				// Disconnecting first moves the attempt id on, so a second answer to this attempt
				// is dropped.
				disconnect();
				connectionFailedListener.onConnectionFailed(new ConnectionResult(statusCode));
			}
		}
	}

	/** Binder the broker answers through; it answers once. */
	public static final class Callbacks extends GmsCallbacksStub {
		public BaseClient client;
		/**
		 * The attempt id when the request was sent, matched later in deliver.
		 */
		public final int id;

		public Callbacks(BaseClient client, int id) {
			this.client = client;
			this.id = id;
		}
	}

	/** Connection to the service broker; once bound, asks it for this client's service. */
	public final class Connection implements ServiceConnection {
		@Override
		public final void onServiceConnected(ComponentName name, IBinder broker) {
			AccountScopedClient<?> scoped = BaseClient.this instanceof AccountScopedClient ? (AccountScopedClient<?>) BaseClient.this : null;
			// Scopes and account are sent only for an AccountScopedClient; null leaves them out of
			// the parcel.
			ConnectRequest request = new ConnectRequest(6, serviceId, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE, context.getPackageName(), null, scoped == null ? null : scoped.scopes.toArray(new Scope[0]), new Bundle(), scoped == null ? null : scoped.account, null, null, false);
			// attemptId is read now, tying the broker's answer to this attempt.
			new ServiceBrokerProxy(broker).getService(new Callbacks(BaseClient.this, attemptId), request);
		}

		@Override
		public final void onServiceDisconnected(ComponentName name) {
			// attemptId is left as is, so an answer still pending for this attempt can still
			// connect.
			service = null;
		}
	}
}

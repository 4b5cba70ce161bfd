package app.playservices;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

import java.util.HashMap;
import java.util.Map;

import api.ApiSpec;
import app.account.binder.LooperHandler;
import common.ClientSettings;
import google.signin.NoApiOptions;
import google.signin.SignInClient;

/**
 * Runs API calls against connected clients.
 */
public final class ApiManager {
    /** One connected client, with the calls and listeners tracked on it. */
    public static final class ApiConnection<O> {
        public final ApiSpec.Client client;
        public final Map<ListenerHolder.ListenerKey<?>, RegistrationPair> listeners = new HashMap<>();
        public final PendingResultRegistry registry = new PendingResultRegistry();

        public ApiConnection(ApiSpec.Client client) {
            this.client = client;
        }

        /** Tracks the call, then runs it; a dead binder fails everything tracked. */
        public final void execute(ApiCall call) {
            // Tracking comes first, so a call whose binder dies in run is cancelled with the rest.
            call.track(registry, false);
            try {
                call.run(this);
            } catch (DeadObjectException e) {
                // Every tracked result is cancelled, not only this call's; other exceptions reach
                // the caller.
                registry.cancelAll(true, PlayServicesStatuses.CONNECTION_LOST);
            }
        }
    }

    /** Signs a connection's client in and fails its tracked calls when sign-in fails. */
    public static final class ConnectionTracker implements SignInListener {
        public final ApiConnection<?> connection;
        public final PlayServicesClientImpl signIn;

        public ConnectionTracker(ApiConnection<?> connection, Context context, ClientSettings clientSettings) {
            this.connection = connection;
            // Always the main looper, whatever thread builds the tracker.
            Looper looper = Looper.getMainLooper();
            signIn = new PlayServicesClientImpl(context, new LooperHandler(looper), clientSettings);
            signIn.callbacks = this;
            // signIn serves as both the connection callbacks and the failure listener; the cast
            // fails if the factory builds another Client type.
            signIn.clientImpl = (SignInClient) signIn.clientFactory.buildClient(context, looper, clientSettings, NoApiOptions.NO_OPTIONS, signIn, signIn);
        }

        public final void onSignInFailed(ConnectionResult result) {
            // Every call tracked on the connection fails with the sign-in result; its text becomes
            // the status message.
            connection.registry.cancelAll(true, new Status(result, result.toString()));
        }
    }
}

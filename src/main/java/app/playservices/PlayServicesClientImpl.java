/*
 * Connection and sign-in callback object for a Play services client. The constructor takes the
 * required scopes from the settings and uses the default sign-in client builder. Suspend and
 * connect events go to the sign-in client, and connection failures go to the registered listener.
 */
package app.playservices;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

import api.ApiSpec;
import api.ApiClient;
import common.ClientSettings;
import app.account.binder.LooperHandler;
import com.google.android.gms.common.ConnectionResult;
import signin.SignInCallbackBase;
import google.signin.SignInClient;
import google.signin.SignInClientBuilder;
import google.signin.NoApiOptions;
import google.signin.SignInScopes;

public final class PlayServicesClientImpl
        extends SignInCallbackBase
        implements ApiClient.ConnectionCallbacks, ApiClient.OnConnectionFailedListener {
    public final ClientSettings clientSettings;
    public final Set<Scope> scopes;
    public final Context context;
    public final Handler handler;
    public final ApiSpec.ClientBuilder<? extends SignInClient, NoApiOptions> clientFactory;
    public static final SignInClientBuilder defaultClientFactory =
            SignInScopes.CLIENT_BUILDER;
    /**
     * Must be set, and must be an ApiManager.ConnectionTracker, before onConnectionFailed runs, or
     * the cast fails.
     */
    public SignInListener callbacks;
    /**
     * Must be set before onSuspended or onConnected, which both call it directly.
     */
    public SignInClient clientImpl;

    public PlayServicesClientImpl(
            Context context,
            LooperHandler handler,
            ClientSettings clientSettings) {
        this.context = context;
        this.handler = handler;
        this.clientSettings = clientSettings;
        this.scopes = clientSettings.requiredScopes;
        this.clientFactory = defaultClientFactory;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        ((ApiManager.ConnectionTracker) callbacks).onSignInFailed(connectionResult);
    }

    @Override
    public final void onSuspended() {
        clientImpl.disconnect();
    }

    @Override
    public final void onConnected() {
        // On connect, the client is given this object as its callbacks.
        clientImpl.setCallbacks(this);
    }
}

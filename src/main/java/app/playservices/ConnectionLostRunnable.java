package app.playservices;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionLostRunnable implements Runnable {
    public final PlayServicesClientImpl owner;

    public ConnectionLostRunnable(PlayServicesClientImpl owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        SignInListener callbacks = owner.callbacks;
        // Status code 4 is reported as a sign-in failure to the tracker.
        ConnectionResult status = new ConnectionResult(4);
        ((ApiManager.ConnectionTracker) callbacks).onSignInFailed(status);
    }
}

package app.playservices;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionLostRunnable implements Runnable {
    public final PlayServicesClientImpl owner;

    public ConnectionLostRunnable(PlayServicesClientImpl owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // A sign-in-required result is reported as a sign-in failure to the tracker.
        ((ApiManager.ConnectionTracker) owner.callbacks).onSignInFailed(new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED));
    }
}

package app.playservices;

import connection.ConnectionStatus;

public final class ConnectionLostRunnable implements Runnable {
    public final PlayServicesClientImpl owner;

    public ConnectionLostRunnable(PlayServicesClientImpl owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        SignInListener callbacks = owner.callbacks;
        // Status code 4 is reported as a sign-in failure to the tracker.
        ConnectionStatus status = new ConnectionStatus(4);
        ((ApiManager.ConnectionTracker) callbacks).onSignInFailed(status);
    }
}

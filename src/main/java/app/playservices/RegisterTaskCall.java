/*
 * Registers a listener on a remote client and records the registration on the connection. execute
 * adds the listener to the client's listener registry, with a callback that completes the task
 * source. It then stores the registration and its unregistration under the listener key so the
 * connection can look them up later.
 */
package app.playservices;

import android.os.RemoteException;

import api.ApiSpec;
import remote.ListenerSpec;
import remote.RemoteClient;
import remoteapi.RemoteApiCallbacks;
import remoteapi.RemoteListenerRegistration;
import tasks.TaskSource;

/** A {@link TaskApiCall} that supports registering and unregistering a listener. */
public final class RegisterTaskCall extends TaskApiCall<Void> {
    public final ListenerRegistration<ApiSpec.AnyClient, ?> registration;
    public final ListenerHolderRegistration<ApiSpec.AnyClient, ?> unregistration;

    public RegisterTaskCall(RegistrationPair apiMethod, TaskSource<Void> completionSource) {
        super(3, completionSource);
        this.registration = apiMethod.registration;
        this.unregistration = apiMethod.unregistration;
    }

    @Override
    public final void execute(ApiManager.ApiConnection<?> client) throws RemoteException {
        // Register the listener with the client's registry, completing the task on the result
        RemoteListenerRegistration remoteRegistration = (RemoteListenerRegistration) registration;
        // Both casts require a RemoteListenerRegistration and a RemoteClient. Anything else throws
        // ClassCastException, which run reports through the task.
        RemoteClient remoteClient = (RemoteClient) client.client;
        RemoteApiCallbacks.TaskStatusCallback callback = new RemoteApiCallbacks.TaskStatusCallback(this.completer);
        ListenerSpec spec = remoteRegistration.spec;
        ListenerHolder holder = remoteRegistration.holder;
        // The registry is locked during registration so concurrent users do not see it
        // half-updated.
        synchronized (remoteClient.listenerRegistry) {
            remoteClient.listenerRegistry.register(spec, holder, callback);
        }
        ListenerHolder.ListenerKey<?> listenerKey = registration.listenerHolder.key;

        // Without a key, the registration is not recorded on the connection.
        if (listenerKey != null) {
            client.listeners.put(listenerKey, new RegistrationPair(registration, unregistration));
        }
    }

    @Override
    public final void track(PendingResultRegistry manager, boolean failOnAnyCancel) {}

    @Override
    public final void prepare(ApiManager.ApiConnection<?> client) {
        // prepare and validate only null-check the registration.
        registration.getClass();
    }

    @Override
    public final void validate(ApiManager.ApiConnection<?> client) {
        registration.getClass();
    }
}

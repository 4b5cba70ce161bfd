package app.playservices;

import api.ApiSpec;

public abstract class ListenerRegistration<A extends ApiSpec.AnyClient, L> {
    /**
     * The {@link ListenerHolder} that contains the listener being registered.
     */
    public final ListenerHolder<L> listenerHolder;

    public ListenerRegistration(ListenerHolder<L> listenerHolder) {
        this.listenerHolder = listenerHolder;
    }
}

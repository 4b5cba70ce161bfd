package app.playservices;

import api.ApiSpec;

/**
 * Unregistration counterpart of a {@link ListenerRegistration}, identified by a listener key.
 */
public abstract class ListenerHolderRegistration<A extends ApiSpec.AnyClient, L> {
    /**
     * The key of the listener being unregistered.
     */
    public final ListenerHolder.ListenerKey<L> key;

    /**
     * The key selects the listener registered under that listener and tag.
     */
    public ListenerHolderRegistration(ListenerHolder.ListenerKey<L> key) {
        this.key = key;
    }
}

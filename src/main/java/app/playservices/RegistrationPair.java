/*
 * Keeps a listener's registration and the unregistration that undoes it together as one value,
 * such as the values of a connection's listeners map.
 */
package app.playservices;

import api.ApiSpec;

/**
 * A listener's registration and the unregistration that undoes it.
 */
public final class RegistrationPair {
    public final ListenerRegistration<ApiSpec.AnyClient, ?> registration;
    public final ListenerHolderRegistration<ApiSpec.AnyClient, ?> unregistration;

    public RegistrationPair(ListenerRegistration<ApiSpec.AnyClient, ?> registration, ListenerHolderRegistration<ApiSpec.AnyClient, ?> unregistration) {
        this.registration = registration;
        this.unregistration = unregistration;
    }
}

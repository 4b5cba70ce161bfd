package remoteapi;

import api.ApiSpec;
import app.playservices.ListenerHolder;
import app.playservices.ListenerRegistration;
import remote.ListenerSpec;

/**
 * Registration of a listener holder together with what it listens for.
 */
public final class RemoteListenerRegistration<L> extends ListenerRegistration<ApiSpec.AnyClient, L> {
	public final ListenerSpec spec;
	public final ListenerHolder<L> holder;

	/**
	 * holder goes both to the superclass and to a field here; spec is kept only here.
	 */
	public RemoteListenerRegistration(ListenerHolder<L> holder, ListenerSpec spec) {
		super(holder);
		this.holder = holder;
		this.spec = spec;
	}
}

package remote;

import com.google.android.gms.common.api.Status;

import java.util.HashMap;
import java.util.Map;

import api.ApiSpec;
import app.playservices.ListenerHolder;
import remoteapi.RemoteApiCallbacks;

/**
 * A client that keeps the listeners registered through it.
 */
public class RemoteClient implements ApiSpec.Client {
	public final ListenerRegistry listenerRegistry = new ListenerRegistry();

	public static final class ListenerRegistry {
		public final Map<ListenerHolder.ListenerKey<?>, ListenerHolder<?>> holders = new HashMap<>();
		public final Map<ListenerHolder.ListenerKey<?>, ListenerSpec> specs = new HashMap<>();

		/** Registers the holder under its key and reports success to the callback. */
		public final void register(ListenerSpec spec, ListenerHolder<?> holder, RemoteApiCallbacks.TaskStatusCallback callback) {
			// A second registration under the same key replaces the earlier holder and spec.
			holders.put(holder.key, holder);
			specs.put(holder.key, spec);
			// Success is always reported; nothing in this method reports a failure.
			callback.onResult(Status.RESULT_SUCCESS);
		}
	}
}

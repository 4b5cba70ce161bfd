package location;

import android.location.Location;

import tasks.CompletionMarker;
import tasks.DispatchingListener;
import tasks.FailureListener;
import tasks.OnFailureDispatcher;
import tasks.Task;
import tasks.TaskExecutors;

/**
 * Hands the outcome of a location task to a callback on the main thread.
 */
public final class LocationFetcher {
	public interface Callback {
		/**
		 * Called on the main thread, through TaskExecutors.MAIN_THREAD_EXECUTOR.
		 */
		void onSuccess(LocationResult result);

		void onFailure(Exception exception);
	}

	/** Forwards a task's location, or its failure, to the callback. */
	public static final class ResultForwarder implements FailureListener, CompletionMarker<Location> {
		public final Callback callback;

		public ResultForwarder(Callback callback) {
			this.callback = callback;
		}
	}

	public static void forward(Task<Location> task, Callback callback) {
		ResultForwarder forwarder = new ResultForwarder(callback);
		// Both listeners share one forwarder and run on the main thread; success and failure are
		// registered separately.
		task.listenerQueue.addListener(new DispatchingListener<>(TaskExecutors.MAIN_THREAD_EXECUTOR, forwarder));
		task.listenerQueue.addListener(new OnFailureDispatcher<>(TaskExecutors.MAIN_THREAD_EXECUTOR, forwarder));
		task.flushListeners();
	}
}

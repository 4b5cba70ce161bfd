package remoteapi;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import tasks.TaskSource;

/**
 * Callbacks that complete tasks from a remote status.
 */
public final class RemoteApiCallbacks {
	public static final class TaskStatusCallback {
		public final TaskSource<Void> completer;

		public TaskStatusCallback(TaskSource<Void> completer) {
			this.completer = completer;
		}

		/** Succeeds the task for a success status, else fails it with an ApiException. */
		public final void onResult(Status status) {
			if (status.isSuccess()) {
				// A Void task has no value, so null marks success.
				completer.setResult(null);
			} else {
				// The status travels inside the exception, so callers can read it.
				completer.setException(new ApiException(status));
			}
		}
	}
}

package tasks;

import util.SdkHelpers;

import com.google.android.gms.common.api.ApiException;

import java.util.concurrent.CancellationException;

/**
 * The result of an asynchronous operation; listeners queued on it run once it completes.
 */
public final class Task<TResult> {
	public final Object lock = new Object();
	public final ListenerQueue<TResult> listenerQueue = new ListenerQueue<>();
	public boolean complete;
	public boolean canceled;
	public Exception exception;
	public TResult result;

	/**
	 * Returns the result; an ApiException failure is thrown as is, any other failure wrapped.
	 */
	public final TResult getResult() throws ApiException {
		synchronized (lock) {
			// Checks run in order: completion, then cancellation, then failure, then the result.
			SdkHelpers.checkState(complete, "Task is not yet complete");
			if (canceled) {
				throw new CancellationException("Task is already canceled.");
			}
			// An ApiException is thrown unwrapped, so callers can read its status.
			if (exception instanceof ApiException) {
				throw (ApiException) exception;
			}
			if (exception != null) {
				throw new TaskExecutionException(exception);
			}
			return result;
		}
	}

	public final void setResult(TResult result) {
		synchronized (lock) {
			// A task completes once; a second setResult or setException fails this check.
			SdkHelpers.checkState(!complete, "Task is already complete");
			complete = true;
			this.result = result;
		}
		// Listeners are drained after the lock is released, so they can read the task without
		// waiting on it.
		listenerQueue.drain(this);
	}

	public final void setException(Exception exception) {
		SdkHelpers.checkNotNull(exception, "Exception must not be null");
		synchronized (lock) {
			SdkHelpers.checkState(!complete, "Task is already complete");
			complete = true;
			this.exception = exception;
		}
		listenerQueue.drain(this);
	}

	/** Runs the queued listeners if the task has already completed. */
	public final void flushListeners() {
		synchronized (lock) {
			// An incomplete task keeps its listeners queued until setResult or setException drains
			// them.
			if (!complete) {
				return;
			}
		}
		listenerQueue.drain(this);
	}
}

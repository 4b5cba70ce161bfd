/*
 * Posted by OnFailureDispatcher to pass a failed task's exception to the listener's callback.
 */
package tasks;

import location.LocationFetcher;

public final class FailureRunnable implements Runnable {
	public final OnFailureDispatcher dispatcher;
	public final Task task;

	public FailureRunnable(OnFailureDispatcher dispatcher, Task task) {
		this.dispatcher = dispatcher;
		this.task = task;
	}

	@Override
	public final void run() {
		// Locks are taken dispatcher first, then task. The listener must be a
		// LocationFetcher.ResultForwarder, or the cast throws ClassCastException.
		synchronized (this.dispatcher.lock) {
			FailureListener listener = this.dispatcher.listener;

			if (listener != null) {
				Task failed = this.task;
				Exception exception;
				synchronized (failed.lock) {
					exception = failed.exception;
				}

				((LocationFetcher.ResultForwarder)listener).callback.onFailure(exception);
			}

			return;
		}
	}
}

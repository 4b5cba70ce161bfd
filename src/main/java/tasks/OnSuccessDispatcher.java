/*
 * TaskListener that hands every completed task, whatever its outcome, to an OnCompleteListener by
 * posting a DispatchRunnable to the executor; a null listener makes the call do nothing.
 */
package tasks;

import java.util.concurrent.Executor;

public final class OnSuccessDispatcher<TResult> implements TaskListener<TResult> {
	public final Executor executor;
	public final Object lock = new Object();

	/** Listener notified when the task completes. */
	public final OnCompleteListener<TResult> listener;

	public OnSuccessDispatcher(TaskExecutors.MainThreadExecutor executor, OnCompleteListener listener) {
		this.executor = executor;
		this.listener = listener;
	}

	@Override
	public final void onComplete(final Task<TResult> task) {
		synchronized (this.lock) {
			if (this.listener == null) {
				return;
			}
		}
		this.executor.execute(new DispatchRunnable(this, task));
	}
}

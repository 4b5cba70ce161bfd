/*
 * TaskListener that posts a FailureRunnable to the executor for a task that neither succeeded nor
 * was canceled, but only if a failure listener is set.
 */
package tasks;

import java.util.concurrent.Executor;

import location.LocationFetcher;

public final class OnFailureDispatcher<TResult> implements TaskListener<TResult> {
	/** Executes callbacks. */
	public final Executor executor;

	public final Object lock = new Object();

	/** Listener notified when the task fails. */
	public final FailureListener listener;

	public OnFailureDispatcher(TaskExecutors.MainThreadExecutor executor, LocationFetcher.ResultForwarder onFailureListener) {
		this.executor = executor;
		this.listener = onFailureListener;
	}

	@Override
	public final void onComplete(Task<TResult> task) {
		boolean succeeded=false;
		// All three fields are read in one snapshot under the task's lock, so a complete task that
		// holds an exception is not a success and goes on to dispatch.
		synchronized (task.lock) {
			if (task.complete&&!task.canceled&&task.exception==null) {
				succeeded= true;
			}
		}
		labels:{
			if (succeeded) {
				break labels;
			}
			if (task.canceled) {
				break labels;
			}
			synchronized(this.lock){
				if(this.listener==null){
					break labels;
				}
			}

			this.executor.execute(new FailureRunnable(this, task));
		}
	}
}

package tasks;

/**
 * Producer side of a {@link Task}: completes it with a result or an exception.
 */
public final class TaskSource<TResult> {
	public final Task<TResult> task = new Task<>();

	public final void setResult(TResult result) {
		task.setResult(result);
	}

	/** Fails the task unless it has already completed. */
	public final void setException(Exception exception) {
		synchronized (task.lock) {
			// An already completed task is left as it is, where Task.setException would fail its
			// check.
			if (task.complete) {
				return;
			}
			task.complete = true;
			task.exception = exception;
		}
		task.listenerQueue.drain(task);
	}
}

package tasks;

/**
 * Producer side of a {@link Task}: completes it with a result or an exception.
 */
public final class TaskSource<TResult> {
	public final Task<TResult> task = new Task<>();

	public final void setResult(TResult result) {
		task.setResult(result);
	}

	public final void setException(Exception exception) {
		task.setException(exception);
	}
}

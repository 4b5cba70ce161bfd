/*
 * Callback that ListenerQueue.drain calls once for each queued listener, passing the task.
 */
package tasks;

public interface TaskListener<TResult> {

	void onComplete(Task<TResult> task);
}

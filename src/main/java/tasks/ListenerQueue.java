package tasks;

import java.util.ArrayDeque;

/**
 * Hold a queue of pending listeners until our task is complete, then dispatch.
 */
public final class ListenerQueue<TResult> {

	public final Object lock = new Object();
	/**
	 * Queue used to store pending listeners.
	 */
	public ArrayDeque<TaskListener<TResult>> pendingListener;

	/**
	 * Whether the queue is currently being drained.
	 */
	public boolean isDraining;

	public ListenerQueue() {
	}

	/**
	 * Adds a pending listener to the queue.
	 *
	 * @param addToQueueTaskListener pending listener to add.
	 */
	public final void addListener(TaskListener<TResult> addToQueueTaskListener) {
		synchronized (this.lock) {
			if (this.pendingListener == null) {
				this.pendingListener = new ArrayDeque();
			}

			this.pendingListener.add(addToQueueTaskListener);
		}
	}

	/**
	 * Should be called after a {@link Task} is complete and will trigger any pending listeners to run.
	 *
	 * @param task is the task for which we will be releasing pending listeners for.
	 */
	public final void drain(Task<TResult> task) {
		synchronized (this.lock) {
			if (this.pendingListener == null) {
				return;
			}
			// Keeps a single drainer at a time; a drain called during another returns at once and
			// relies on the running loop.
			if (isDraining) {
				return;
			}
			isDraining = true;
		}

		while (true) {
			TaskListener<TResult> listener;
			synchronized (this.lock) {
				// Listeners added while draining are still picked up, since the queue is polled
				// again under the lock.
				listener = this.pendingListener.poll();
				if (listener == null) {
					// Clearing the flag lets a later drain deliver listeners that arrive after the
					// queue empties.
					isDraining = false;
					return;
				}
			}
			// Called outside the lock so a listener may add listeners or drain without deadlock.
			listener.onComplete(task);
		}
	}
}

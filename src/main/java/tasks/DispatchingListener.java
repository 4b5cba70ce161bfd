/*
 * TaskListener that forwards a finished task to a TaskRunnable on the main-thread executor. Both
 * kinds use the same fields, so which constructor ran decides how TaskRunnable reads them. Kind 0
 * posts for every task, whatever its state.
 */
package tasks;

import common.TaskContinuation;

import java.util.concurrent.Executor;

import location.LocationFetcher;

/**
 * Kind 0 runs a continuation on a task; kind 1 delivers a successful result.
 */
public final class DispatchingListener<ResultT> implements TaskListener<ResultT> {
	public final Executor executor;
	/**
	 * For kind 0 this holds the TaskContinuation, not a monitor, and TaskRunnable casts it back;
	 * kind 1 gets a fresh monitor.
	 */
	public final Object lock;
	public final Object delegate;
	public final int kind;

	public DispatchingListener(TaskExecutors.MainThreadExecutor executor, TaskContinuation continuation, Task delegate) {
		this.kind = 0;
		this.executor = executor;
		this.lock = continuation;
		this.delegate = delegate;
	}

	public DispatchingListener(TaskExecutors.MainThreadExecutor executor, LocationFetcher.ResultForwarder delegate) {
		this.kind = 1;
		this.lock = new Object();
		this.executor = executor;
		this.delegate = delegate;
	}

	@Override
	public final void onComplete(final Task<ResultT> task) {
		boolean complete;
		switch (this.kind) {
			case 0:
				TaskRunnable runnable = new TaskRunnable(this, task, 0);
				this.executor.execute(runnable);
				break;
			default:
				// The task counts as a success only if a snapshot taken under its lock shows it
				// complete, not canceled and with no exception; any other task is dropped.
				synchronized (task.lock) {
					complete = task.complete && !task.canceled && task.exception == null;
				}
				if (complete) {
					synchronized (this.lock) {
						if (this.delegate == null) {
							return;
						}
					}
					this.executor.execute(new TaskRunnable(this, task, 1));
				}
		}
	}
}

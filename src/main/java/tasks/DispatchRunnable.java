/*
 * Runnable posted to an executor that does one of two jobs, chosen by kind: it delivers a
 * completed task to an OnSuccessDispatcher's listener, or it resumes a coroutine continuation on
 * the given dispatcher.
 */
package tasks;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatchRunnable implements Runnable {
	public final int kind;
	public final Object receiver;
	public final Object argument;

	public DispatchRunnable(OnSuccessDispatcher dispatcher, Task task) {
		this.kind = 0;
		this.receiver = dispatcher;
		this.argument = task;
	}

	/**
	 * For kind 1, receiver is the continuation and argument is the dispatcher.
	 */
	public DispatchRunnable(CoroutineDispatcher dispatcher, CancellableContinuationImpl cancellableContinuation) {
		this.kind = 1;
		this.argument = dispatcher;
		this.receiver = cancellableContinuation;
	}

	@Override
	public final void run() {
		// Any kind other than 0 takes the continuation path. For kind 0 the listener is called
		// while the dispatcher's lock is held, and a null listener makes the run do nothing.
		switch (this.kind) {
			case 0:
				synchronized (((OnSuccessDispatcher) this.receiver).lock) {
					Object dispatcher = this.receiver;
					if (((OnSuccessDispatcher) dispatcher).listener != null) {
						((OnSuccessDispatcher) dispatcher).listener.onComplete((Task) this.argument);
					}
					return;
				}
			default:
				((CancellableContinuation) this.receiver).resumeUndispatched((CoroutineDispatcher) this.argument, Unit.INSTANCE);
		}
	}
}

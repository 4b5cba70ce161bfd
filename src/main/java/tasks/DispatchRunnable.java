package tasks;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatchRunnable implements Runnable {
	public final int kind;
	public final Object owner;
	public final Object continuation;

	public DispatchRunnable(OnSuccessDispatcher dispatcher, Task task) {
		this.kind = 0;
		this.owner = dispatcher;
		this.continuation = task;
	}

	/**
	 * The fields are swapped relative to kind 0: owner is the continuation and continuation is the
	 * dispatcher.
	 */
	public DispatchRunnable(CoroutineDispatcher dispatcher, CancellableContinuationImpl cancellableContinuation) {
		this.kind = 1;
		this.continuation = dispatcher;
		this.owner = cancellableContinuation;
	}

	@Override
	public final void run() {
		switch (this.kind) {
			case 0:
				synchronized (((OnSuccessDispatcher) this.owner).lock) {
					Object first = this.owner;
					if (((OnSuccessDispatcher) first).listener != null) {
						((OnSuccessDispatcher) first).listener.onComplete((Task) this.continuation);
					}
					return;
				}
			default:
				((CancellableContinuation) this.owner).resumeUndispatched((CoroutineDispatcher) this.continuation, Unit.INSTANCE);
		}
	}
}

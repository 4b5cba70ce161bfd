/*
 * Runnable that DispatchingListener posts so its work finishes on the executor thread, and
 * listener is cast to DispatchingListener in both kinds. Kind 0 runs a continuation step on the
 * source task, then settles the delegate task with cancellation, an exception or a null result.
 * Kind 1 turns a successful location task into a LocationResult and passes it to the forwarder's
 * callback.
 */
package tasks;

import android.location.Location;

import util.SdkHelpers;

import common.TaskContinuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.CancellationException;

import location.LocationFetcher;
import location.LocationResult;

public final class TaskRunnable implements Runnable {
	public final TaskListener listener;
	public final Task task;
	public final int kind;

	@Override
	public final void run() {
		LocationResult locationResult;
        switch (this.kind) {
            case 0:
                // A canceled source cancels the delegate too, unless the delegate already
                // completed. The flags are set under its lock, and the drain runs after the lock
                // is released, so listeners see complete and canceled.
                if (this.task.canceled) {
                    Task target = (Task) ((DispatchingListener) listener).delegate;
                    synchronized (target.lock) {
                        if (target.complete) {
                            return;
                        } else {
                            target.complete = true;
                            target.canceled = true;
                        }
                    }
                    target.listenerQueue.drain(target);
                } else {
                    Task target;
                    try {
                        TaskContinuation continuation = ((TaskContinuation) ((DispatchingListener) listener).lock);
                        // getClass is called only so that a missing continuation throws
                        // NullPointerException.
                        continuation.getClass();
                        TaskContinuation.then(this.task);
                    } catch (TaskExecutionException ex) {
                        if (ex.getCause() instanceof Exception) {
                            target = (Task) ((DispatchingListener) listener).delegate;
                            target.setException(
                                    (Exception) ex.getCause());
                            return;
                        }
                        target = (Task) ((DispatchingListener) listener).delegate;
                        target.setException(ex);
                        return;
                    } catch (Exception ex) {
                        target = (Task) ((DispatchingListener) listener).delegate;
                        target.setException(ex);
                        return;
                    }

                    target = (Task) ((DispatchingListener) listener).delegate;
                    synchronized (target.lock) {
                        // The continuation's return value is not kept: the delegate completes with
                        // a null result, and checkState is given the rule that the delegate must
                        // still be incomplete.
                        SdkHelpers.checkState(!target.complete, "Task is already complete");
                        target.complete = true;
                        target.result = null;
                    }
                    target.listenerQueue.drain(target);
                }
                break;
            default:
                // Delivery happens under the listener's lock and is skipped when the delegate is
                // null; the lock order is listener first, then task.
                synchronized (((DispatchingListener) this.listener).lock) {
                    if (((DispatchingListener) this.listener).delegate != null) {
                        final Object result;
                        {
                            LocationFetcher.ResultForwarder callback = (LocationFetcher.ResultForwarder) ((DispatchingListener) this.listener).delegate;
                            synchronized (task.lock) {
                                // The outcome is read again under the task's lock. A canceled task
                                // throws CancellationException and a failed one throws
                                // TaskExecutionException out of run, before the callback is
                                // reached.
                                SdkHelpers.checkState(task.complete, "Task is not yet complete");
                                if (task.canceled) {
                                    throw new CancellationException("Task is already canceled.");
                                }
                                if (task.exception != null) {
                                    throw new TaskExecutionException(task.exception);
                                }
                                result = task.result;
                            }
                            callback.getClass();
                            Location location = (Location) result;
                            // A non-null Location becomes a one-element list, and a null result
                            // becomes an empty LocationResult built by create.
                            if (location != null) {
                                ArrayList<Location> locations = new ArrayList<>();
                                locations.add(location);
                                locationResult = new LocationResult(locations);
                            } else
                                locationResult = LocationResult.create(Collections.emptyList());

                            callback.callback.onSuccess(locationResult);
                        }
                    }
                }
        }
	}

	public TaskRunnable(TaskListener listener, Task task, int kind) {
		this.kind = kind;
		this.listener = listener;
		this.task = task;
	}
}

/*
 * Base for calls whose outcome completes a task source. Subclasses do the work in execute, and run
 * maps its failures onto the task.
 */
package app.playservices;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import tasks.TaskSource;

/**
 * An API call that is executed and provides a task for the result.
 */
public abstract class TaskApiCall<T> extends FeatureApiCall {
    public final TaskSource<T> completer;

    public TaskApiCall(int stateFlags, TaskSource<T> completer) {
        super(stateFlags);
        this.completer = completer;
    }

    @Override
    public final void reportStatus(Status status) {
        // Statuses are wrapped in ApiException before failing the task.
        completer.setException(new ApiException(status));
    }

    @Override
    public final void reportException(RuntimeException e) {
        completer.setException(e);
    }

    @Override
    public final void run(ApiManager.ApiConnection<?> client) throws DeadObjectException {
        try {
            // On a dead binder, the task fails with a status from the exception, and the exception
            // is rethrown so the caller sees the lost connection. Other remote errors only fail
            // the task, and runtime errors fail it with the exception itself.
            execute(client);
        } catch (DeadObjectException e) {
            reportStatus(ApiCall.statusFromRemote(e));
            throw e;
        } catch (RemoteException e) {
            reportStatus(ApiCall.statusFromRemote(e));
        } catch (RuntimeException e) {
            reportException(e);
        }
    }

    /**
     * Performs the actual work for this API call.
     */
    public abstract void execute(ApiManager.ApiConnection<?> client) throws RemoteException;

}

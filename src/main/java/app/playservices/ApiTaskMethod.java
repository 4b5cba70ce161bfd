/*
 * Runs a TaskMethod over a connection and completes a task source with the outcome. run passes the
 * client and the completer to the method. Remote errors become failures through
 * Support.toApiException, and runtime errors fail the task directly. A dead binder propagates to
 * the caller without completing the task. track registers the completer for cancellation and
 * attaches a success listener on the main thread.
 */
package app.playservices;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import api.ApiSpec;
import completion.TaskRemovalListener;
import tasks.OnSuccessDispatcher;
import tasks.TaskExecutors;
import tasks.Task;
import tasks.TaskSource;
import util.Support;

public final class ApiTaskMethod<ResultT> extends FeatureApiCall {
    public final TaskSource<ResultT> completer;
    public final Support client;
    public final TaskMethod<ApiSpec.AnyClient, ResultT> method;

    @Override
    public final void reportStatus(Status status) {
        // The getClass call is a null check on client before the status is converted.
        client.getClass();
        completer.setException(Support.toApiException(status));
    }

    @Override
    public final void run(ApiManager.ApiConnection<?> apiClient) throws DeadObjectException {
        try {
            method.execute(apiClient.client, completer);
        } catch (DeadObjectException e) {
            throw e;
        } catch (RemoteException e) {
            reportStatus(ApiCall.statusFromRemote(e));
        } catch (RuntimeException e) {
            reportException(e);
        }
    }

    @Override
    public final void track(PendingResultRegistry manager, boolean failOnAnyCancel) {
        // The flag decides whether cancelAll fails this task when it is not failing everything.
        manager.activeTasks.put(completer, failOnAnyCancel);
        TaskSource<ResultT> taskCompletionSource = this.completer;
        Task<ResultT> task = taskCompletionSource.task;
        TaskRemovalListener listener = new TaskRemovalListener(manager, taskCompletionSource);

        task.getClass();
        // The removal listener is dispatched on the main thread executor when the task succeeds.
        // The task's listeners are flushed right after the dispatcher is queued.
        OnSuccessDispatcher<ResultT> dispatcher = new OnSuccessDispatcher<>(TaskExecutors.MAIN_THREAD_EXECUTOR, listener);
        task.listenerQueue.addListener(dispatcher);

        task.flushListeners();
    }

    public ApiTaskMethod(TaskMethod method, TaskSource completer, Support client) {
        super(0);
        this.completer = completer;
        this.method = (TaskMethod<ApiSpec.AnyClient, ResultT>) method;
        this.client = client;
    }

    @Override
    public final void reportException(RuntimeException runtimeException) {
        completer.setException(runtimeException);
    }

    @Override
    public final void prepare(ApiManager.ApiConnection<?> apiClient) {
        // prepare and validate only null-check the method.
        method.getClass();
    }

    @Override
    public final void validate(ApiManager.ApiConnection<?> apiClient) {
        method.getClass();
    }
}

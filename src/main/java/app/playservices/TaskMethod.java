package app.playservices;

import android.os.RemoteException;

import api.ApiSpec;
import tasks.TaskSource;

/**
 * An API call that is executed and provides a task for the result.
 */
public abstract class TaskMethod<A extends ApiSpec.AnyClient, ResultT> {
    /**
     * Subclasses perform the call in execute and complete the given task source.
     */
    @Deprecated
    public TaskMethod() {}

    /**
     * Perform your API call in this method.
     *
     * @param client The client that is used to make the call.
     * @param taskCompletionSource The task source to complete with the result of the call.
     */
    public abstract void execute(ApiSpec.Client client, TaskSource taskCompletionSource) throws RemoteException;
}

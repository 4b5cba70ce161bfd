package app.playservices;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/**
 * A call run against a connected client; it reports its own failures.
 */
public abstract class ApiCall {
    public abstract void reportStatus(Status status);

    public abstract void reportException(RuntimeException e);

    /**
     * A DeadObjectException makes ApiConnection.execute cancel every tracked call.
     */
    public abstract void run(ApiManager.ApiConnection<?> client) throws DeadObjectException;

    public abstract void track(PendingResultRegistry registry, boolean failOnAnyCancel);

    /** A remote-exception status carries the exception's class name and message. */
    public static Status statusFromRemote(RemoteException e) {
        // A DeadObjectException with message "gone" gives "DeadObjectException: gone".
        return new Status(CommonStatusCodes.REMOTE_EXCEPTION, e.getClass().getSimpleName() + ": " + e.getLocalizedMessage());
    }
}

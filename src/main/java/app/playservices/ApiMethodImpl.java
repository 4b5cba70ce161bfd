/*
 * Adapts a Play services API method to the connection's call interface. run executes the wrapped
 * call against the connected client and turns failures into failure statuses on that call. track
 * records the call in a PendingResultRegistry so that a later cancelAll can fail it.
 */
package app.playservices;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import api.ApiSpec;
import common.ClientAdapter;
import remote.RemoteCall;

public final class ApiMethodImpl<A extends com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl<? extends Result, ApiSpec.AnyClient>>
        extends ApiCall {
    /**
     * The wrapped call; every status and exception is sent to it through forceFailureUnlessReady.
     */
    public final A api;

    @Override
    public final void run(ApiManager.ApiConnection<?> client) throws DeadObjectException {
        try {
            ApiSpec.Client target = client.client;
            A api = this.api;
            // A ClientAdapter target is replaced by null, so the wrapped call then runs with no
            // client object.
            if (target instanceof ClientAdapter) {
                target = null;
            }
            try {
                api.run(target);
            } catch (DeadObjectException whoops) {
                // A dead binder fails the call with an internal-error status, then is rethrown so the connection
                // is treated as lost.
                api.forceFailureUnlessReady(new Status(CommonStatusCodes.INTERNAL_ERROR, whoops.getLocalizedMessage()));
                throw whoops;
            } catch (RemoteException whoops) {
                api.forceFailureUnlessReady(new Status(CommonStatusCodes.INTERNAL_ERROR, whoops.getLocalizedMessage()));
            }
        } catch (RuntimeException e) {
            // Any runtime exception, whether from the call itself or from status handling, becomes
            // a developer-error status through reportException.
            reportException(e);
        }
    }

    @Override
    public final void track(PendingResultRegistry registry, boolean failOnAnyCancel) {
        // The flag decides whether cancelAll fails this call when it is not failing everything.
        registry.activeResults.put(this.api, failOnAnyCancel);
        A api = this.api;
        api.addStatusListener(new PendingResultRemover(registry, api));
    }

    /**
     * The cast is checked against the bound of A, so a RemoteCall that is not such an API method
     * throws ClassCastException here.
     */
    public ApiMethodImpl(RemoteCall api) {
        this.api = (A) api;
    }

    @Override
    public final void reportStatus(Status status) {
        api.forceFailureUnlessReady(status);
    }

    @Override
    public final void reportException(RuntimeException e) {
        Class<? extends RuntimeException> exceptionClass = e.getClass();
        String exceptionName = exceptionClass.getSimpleName();
        String exceptionMessage = e.getLocalizedMessage();

        // Capacity is the class name length, plus two for the separator, plus the message length.
        // For an IllegalStateException with message bad, the status reads IllegalStateException:
        // bad. A null message is written as null, which is four characters.
        int length = exceptionName.length() + 2;
        int exceptionMessageLength = String.valueOf(exceptionMessage).length();
        StringBuilder stringBuilder = new StringBuilder(length + exceptionMessageLength);

        String statusMessage = stringBuilder.append(exceptionName).append(": ").append(exceptionMessage).toString();

        // A developer-error status carries the exception's class name and message.
        api.forceFailureUnlessReady(new Status(CommonStatusCodes.DEVELOPER_ERROR, statusMessage));
    }


}

package util;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

import dagger.hilt.EntryPoints;
import dagger.hilt.internal.Preconditions;

public final class Support {
    /** Instances map failed statuses to exceptions for API calls. */
    public Support() {
    }

    /** The entry point of the given type from the component that the holder owns. */
    public static <T> T getEntryPoint(Class<T> entryPoint, Object componentHolder) {
        return EntryPoints.get(componentHolder, entryPoint);
    }

    public static void checkState(boolean expression, String message) {
        // Throws IllegalStateException with message when expression is false.
        Preconditions.checkState(expression, message);
    }

    /** The exception for a failed status: resolvable when the status carries a resolution. */
    public static ApiException toApiException(Status status) {
        // ResolvableApiException extends ApiException, so callers catching ApiException still
        // receive both kinds.
        return status.hasResolution() ? new ResolvableApiException(status) : new ApiException(status);
    }
}

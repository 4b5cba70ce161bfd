package util;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

/**
 * Shrinker-merged static helpers.
 */
public final class Support {
	/** The exception for a failed status: resolvable when the status carries a resolution. */
	public static ApiException toApiException(Status status) {
		return status.hasResolution() ? new ResolvableApiException(status) : new ApiException(status);
	}
}

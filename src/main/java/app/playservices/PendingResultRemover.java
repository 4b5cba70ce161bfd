/*
 * A status listener attached to one pending result. When that result completes, it removes the
 * result from its registry's active results, so the registry stops tracking it.
 */
package app.playservices;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * Drops a tracked pending result from its registry once it completes.
 */
public final class PendingResultRemover implements PendingResult.StatusListener {
    public final PendingResultRegistry registry;
    public final BasePendingResult<?> result;

    public PendingResultRemover(PendingResultRegistry registry, BasePendingResult<?> result) {
        this.registry = registry;
        this.result = result;
    }

    @Override
    public final void onComplete(Status status) {
        // Runs on every completion, whether it succeeded, failed or was cancelled.
        registry.activeResults.remove(result);
    }
}

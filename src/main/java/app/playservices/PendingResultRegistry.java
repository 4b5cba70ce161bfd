/*
 * Tracks outstanding pending results and task sources so they can be failed together. Both maps
 * use weak keys, so an entry can drop out once its result is no longer strongly referenced
 * elsewhere. Each Boolean marks an entry to be failed even when cancelAll is not failing
 * everything.
 */
package app.playservices;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import tasks.TaskSource;

public final class PendingResultRegistry {

    public final Map<BasePendingResult<?>, Boolean> activeResults =
            Collections.synchronizedMap(new WeakHashMap<>());

    public final Map<TaskSource<?>, Boolean> activeTasks =
            Collections.synchronizedMap(new WeakHashMap<>());

    // Fails every tracked entry when failAll is set, otherwise only the entries flagged true
    public final void cancelAll(boolean failAll, Status status) {
        Map<BasePendingResult<?>, Boolean> activeResults = this.activeResults;
        synchronized (activeResults) {
            // Copied under the map's own lock, because iterating a synchronized map needs it.
            // Failing the entries then happens on the copy, outside the lock.
            activeResults = new HashMap<>(this.activeResults);
        }

        Map<TaskSource<?>, Boolean> activeTasks = this.activeTasks;
        synchronized (activeTasks) {
            activeTasks = new HashMap<>(this.activeTasks);
        }

        // Example: with failAll false and entries A true and B false, only A is failed. With
        // failAll true, both are failed.
        for (Map.Entry<BasePendingResult<?>, Boolean> entry : activeResults.entrySet()) {
            if (failAll || entry.getValue()) {
                entry.getKey().forceFailureUnlessReady(status);
            }
        }

        for (Map.Entry<TaskSource<?>, Boolean> entry : activeTasks.entrySet()) {
            if (failAll || entry.getValue()) {
                entry.getKey().setException(new ApiException(status));
            }
        }
    }

}

package common;

import com.google.android.gms.common.api.ApiException;

import kotlin.collections.MapsKt;

import tasks.Task;

public final class TaskContinuation {
    /**
     * Initial capacity for a hash map that holds expectedSize entries without resizing.
     */
    public static int mapCapacity(int expectedSize) {
        // Kotlin's rule: 12 entries give 17 (12 / 0.75 + 1), so the 0.75 load factor is never
        // reached.
        return MapsKt.mapCapacity(expectedSize);
    }

    /**
     * Continuation body: reads the finished task's result, so its failure or cancellation reaches
     * the dependent task.
     */
    public static Object then(Task<?> task) throws ApiException {
        return task.getResult();
    }
}

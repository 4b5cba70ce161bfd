package common;

import kotlin.collections.MapsKt;

public final class TaskContinuation {
    /**
     * Initial capacity for a hash map that holds expectedSize entries without resizing.
     */
    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}

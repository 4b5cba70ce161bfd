package util;

import dagger.hilt.EntryPoints;
import dagger.hilt.internal.Preconditions;

public final class Support {
    private Support() {
    }

    /** The entry point of the given type from the component that the holder owns. */
    public static <T> T getEntryPoint(Class<T> entryPoint, Object componentHolder) {
        return EntryPoints.get(componentHolder, entryPoint);
    }

    public static void checkState(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }
}

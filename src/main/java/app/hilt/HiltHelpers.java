package app.hilt;

import dagger.hilt.EntryPoints;

/**
 * Helpers: preconditions and Hilt entry points.
 */
public final class HiltHelpers {
    /**
     * Not instantiable; the class holds only static helpers.
     */
    private HiltHelpers() {
    }

    /** Checks a state; throws IllegalStateException with {@code message} when it is false. */
    public static void checkState(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    /** The entry point {@code type} of the component held by {@code component}. */
    public static Object getEntryPoint(Class<?> type, Object component) {
        // Takes the type first, the reverse of EntryPoints.get's order.
        return EntryPoints.get(component, type);
    }
}

package app.hilt;

import dagger.hilt.EntryPoints;

/**
 * Helpers: preconditions and Hilt entry points.
 */
public final class HiltHelpers {
    private HiltHelpers() {
    }

    /** Checks a state; throws IllegalStateException with {@code message} when it is false. */
    public static void l(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    /** The entry point {@code type} of the component held by {@code component}. */
    public static Object y(Class<?> type, Object component) {
        return EntryPoints.get(component, type);
    }
}

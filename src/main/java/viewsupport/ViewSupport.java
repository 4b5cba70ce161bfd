package viewsupport;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Hands insets to a view: applies them to the view itself, or dispatches them down its tree.
 */
public final class ViewSupport {
    private ViewSupport() {
    }

    /**
     * Runs only the view's own inset handling. Children are not visited.
     */
    public static WindowInsetsData applyInsets(View v, WindowInsetsData insets) {
        return new WindowInsetsData(ViewCompat.onApplyWindowInsets(v, insets.impl));
    }

    /**
     * Runs the view's listener or its own handling, and then, for a ViewGroup, its children.
     */
    public static WindowInsetsData dispatchInsets(View v, WindowInsetsData insets) {
        return new WindowInsetsData(ViewCompat.dispatchApplyWindowInsets(v, insets.impl));
    }
}

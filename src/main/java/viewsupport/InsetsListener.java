package viewsupport;

import android.view.View;

/**
 * Takes the insets a view is given and returns the insets it leaves.
 */
public interface InsetsListener {
    /**
     * v is the view given the insets. The return value is what remains for the rest of the tree.
     */
    WindowInsetsData onApplyInsets(View v, WindowInsetsData insets);
}

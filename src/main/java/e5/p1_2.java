package e5;

import android.app.Dialog;

/**
 * Dismisses a dialog.
 */
public interface p1_2 {
    void b(Dialog dialog);
}

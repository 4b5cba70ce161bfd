package dialogs;

import android.app.Dialog;

/**
 * Dismisses a dialog.
 */
public interface DialogDismisser {
    /**
     * Receives the Dialog itself, not a DialogInterface.
     */
    void dismissDialog(Dialog dialog);
}

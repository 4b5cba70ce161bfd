package dialogs;

import android.app.Dialog;

/**
 * Callbacks of a dialog that can show links: the dialog itself, and a link the user opened.
 */
public interface DialogListener {
    void handleDialog(Dialog dialog);

    /**
     * The link comes as a string, not a parsed Uri.
     */
    void openUrl(String url);
}

package dialogs;

import android.content.DialogInterface;

/**
 * Callbacks of a dialog and its messages.
 */
public interface DialogInterfaceListener {
    void handleDialog(DialogInterface dialog);

    /**
     * Receives the message text alone, with no dialog.
     */
    void handleMessage(String message);
}

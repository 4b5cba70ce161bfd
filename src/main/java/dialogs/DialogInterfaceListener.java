package dialogs;

import android.content.DialogInterface;

/**
 * Callbacks of a dialog and its messages.
 */
public interface DialogInterfaceListener {
    void a(DialogInterface dialog);

    void c(String message);
}

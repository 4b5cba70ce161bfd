package q7;

import android.content.DialogInterface;

/**
 * Callbacks of a dialog and its messages.
 */
public interface m_2 {
    void a(DialogInterface dialog);

    void c(String message);
}

/*
 * Wraps an InputConnection so a listener sees each commitContent call first; the wrapped
 * connection receives the call only when the listener returns false.
 */
package inputconnection;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.inputmethod.InputContentInfoCompat;

public final class CommitContentInputConnection extends InputConnectionWrapper {
    /**
     * Consulted before the wrapped connection on every commitContent.
     */
    public final OnCommitContentListener listener;

    public CommitContentInputConnection(InputConnection inputConnection, ReceiveContentCommitListener contentListener) {
        // Passing false makes the wrapped target non-mutable, so it cannot later be swapped with
        // setTarget.
        super(inputConnection, false);
        this.listener = contentListener;
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle bundle) {
        // Below API 25 (N_MR1) the listener gets null even for real content; if it returns false, the
        // wrapped connection handles the commit.
        if (this.listener.onCommitContent(inputContentInfo == null ? null : Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 ? new InputContentInfoCompat(new InputContentInfoCompat.InputContentInfoCompatApi25Impl(inputContentInfo)) : null, flags, bundle)) {
            return true;
        }
        // Delegates with the original framework object, flags and bundle, none of them changed by
        // the listener's wrapping.
        return super.commitContent(inputContentInfo, flags, bundle);
    }
}

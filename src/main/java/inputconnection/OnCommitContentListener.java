package inputconnection;

import android.os.Bundle;

import androidx.core.view.inputmethod.InputContentInfoCompat;

/**
 * Listener for content that an input method commits; returns true when it took the content.
 */
public interface OnCommitContentListener {
    /**
     * inputContentInfo may be null, as it is below API 25.
     */
    boolean onCommitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle opts);
}

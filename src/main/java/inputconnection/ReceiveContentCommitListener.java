/*
 * Adapts an input method's content commit into a ContentInfoCompat and offers it to the view
 * through ViewCompat.performReceiveContent.
 */
package inputconnection;

import android.content.ClipData;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

/**
 * Passes committed content to the view's receive-content handling; it took the content when
 * nothing is left over.
 */
public final class ReceiveContentCommitListener implements OnCommitContentListener {
    public final View view;

    public ReceiveContentCommitListener(View view) {
        this.view = view;
    }

    @Override
    public final boolean onCommitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle opts) {
        if (inputContentInfo == null) {
            // No content to pass on, so it was not taken.
            return false;
        }
        // The clip holds one item, the content URI, under the content's description.
        ClipData clip = new ClipData(inputContentInfo.mImpl.getDescription(), new ClipData.Item(inputContentInfo.mImpl.getContentUri()));
        ContentInfoCompat payload = new ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD)
                .setLinkUri(inputContentInfo.mImpl.getLinkUri()).setExtras(opts).build();
        // performReceiveContent returns what the view left unconsumed; null means all of it was
        // taken.
        return ViewCompat.performReceiveContent(this.view, payload) == null;
    }
}

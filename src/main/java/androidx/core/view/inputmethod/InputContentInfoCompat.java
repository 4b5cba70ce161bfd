/*
 * Carries committed rich content (a content URI, a ClipDescription and an optional link URI)
 * behind one interface, so callers read it the same way on every SDK level. The three-argument
 * constructor picks the implementation from Build.VERSION.SDK_INT. The other constructor adopts an
 * Api25 implementation that already wraps a framework object. The Api25 implementation forwards
 * every call to a framework InputContentInfo, while the base one answers from its own fields.
 */
package androidx.core.view.inputmethod;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

/**
 * Holds a framework-backed or a plain-field InputContentInfoCompatImpl, chosen by SDK level.
 */
public final class InputContentInfoCompat {
    /**
     * Fixed at construction, and every query goes through it, so behaviour depends only on which
     * implementation was chosen.
     */
    public final InputContentInfoCompatImpl mImpl;

    public static final class InputContentInfoCompatApi25Impl implements InputContentInfoCompatImpl {
        /**
         * Framework object that every getter and requestPermission forward to.
         */
        public final InputContentInfo mObject;

        public InputContentInfoCompatApi25Impl(Uri contentUri, ClipDescription clipDescription, Uri linkUri) {
            this.mObject = new InputContentInfo(contentUri, clipDescription, linkUri);
        }

        /**
         * Adopts an existing framework instance; an argument that is not an InputContentInfo fails
         * here with ClassCastException.
         */
        public InputContentInfoCompatApi25Impl(Object obj) {
            this.mObject = (InputContentInfo) obj;
        }

        @Override // InputContentInfoCompat.InputContentInfoCompatImpl
        public final Object getInputContentInfo() {
            // Returns the wrapped framework reference itself, so it can be passed back to platform
            // APIs.
            return this.mObject;
        }

        @Override // InputContentInfoCompat.InputContentInfoCompatImpl
        public final Uri getContentUri() {
            return this.mObject.getContentUri();
        }

        @Override // InputContentInfoCompat.InputContentInfoCompatImpl
        public final ClipDescription getDescription() {
            return this.mObject.getDescription();
        }

        @Override // InputContentInfoCompat.InputContentInfoCompatImpl
        public final Uri getLinkUri() {
            return this.mObject.getLinkUri();
        }

        @Override // InputContentInfoCompat.InputContentInfoCompatImpl
        public final void requestPermission() {
            this.mObject.requestPermission();
        }
    }

    /**
     * Used below API 25: fields are stored directly, getInputContentInfo() returns null, and
     * requestPermission does nothing.
     */
    public static final class InputContentInfoCompatBaseImpl implements InputContentInfoCompatImpl {
        public final Uri mContentUri;
        public final ClipDescription mDescription;
        public final Uri mLinkUri;

        @Override // InputContentInfoCompat.InputContentInfoCompatImpl
        public final Object getInputContentInfo() {
            return null;
        }

        public InputContentInfoCompatBaseImpl(Uri contentUri, ClipDescription clipDescription, Uri linkUri) {
            this.mContentUri = contentUri;
            this.mDescription = clipDescription;
            this.mLinkUri = linkUri;
        }

        @Override // InputContentInfoCompat.InputContentInfoCompatImpl
        public final Uri getContentUri() {
            return this.mContentUri;
        }

        @Override // InputContentInfoCompat.InputContentInfoCompatImpl
        public final ClipDescription getDescription() {
            return this.mDescription;
        }

        @Override // InputContentInfoCompat.InputContentInfoCompatImpl
        public final Uri getLinkUri() {
            return this.mLinkUri;
        }

        @Override // InputContentInfoCompat.InputContentInfoCompatImpl
        public final void requestPermission() {
        }
    }

    /**
     * Performs no SDK check, because the given implementation already holds a framework
     * InputContentInfo, a class that exists only from API 25.
     */
    public InputContentInfoCompat(InputContentInfoCompatApi25Impl api25ContentInfo) {
        this.mImpl = api25ContentInfo;
    }

    public interface InputContentInfoCompatImpl {
        Uri getContentUri();

        ClipDescription getDescription();

        Object getInputContentInfo();

        Uri getLinkUri();

        void requestPermission();
    }

    public InputContentInfoCompat(Uri contentUri, ClipDescription clipDescription, Uri linkUri) {
        // N_MR1 is API 25, so on API 25 or later a framework object is built, and on API 24 the
        // base implementation stores the three values instead.
        this.mImpl = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 ? new InputContentInfoCompatApi25Impl(contentUri, clipDescription, linkUri) : new InputContentInfoCompatBaseImpl(contentUri, clipDescription, linkUri);
    }
}

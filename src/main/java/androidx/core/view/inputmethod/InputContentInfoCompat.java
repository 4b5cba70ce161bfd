package androidx.core.view.inputmethod;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

/**
 * Holds a framework-backed or a plain-field InputContentInfoCompatImpl, chosen by SDK level.
 */
public final class InputContentInfoCompat {
    public final InputContentInfoCompatImpl a;

    /**
     * Delegates every call to a framework InputContentInfo, which exists from API 25.
     */
    public static final class InputContentInfoCompatApi25Impl implements InputContentInfoCompatImpl {
        public final InputContentInfo a;

        public InputContentInfoCompatApi25Impl(Uri uri, ClipDescription clipDescription, Uri uri2) {
            this.a = new InputContentInfo(uri, clipDescription, uri2);
        }

        /**
         * obj must be an InputContentInfo, or the cast throws ClassCastException.
         */
        public InputContentInfoCompatApi25Impl(Object obj) {
            this.a = (InputContentInfo) obj;
        }

        @Override // InputContentInfoCompat.InputContentInfoCompatImpl
        public final Object e() {
            return this.a;
        }

        @Override // InputContentInfoCompat.InputContentInfoCompatImpl
        public final Uri getContentUri() {
            return this.a.getContentUri();
        }

        @Override // InputContentInfoCompat.InputContentInfoCompatImpl
        public final ClipDescription getDescription() {
            return this.a.getDescription();
        }

        @Override // InputContentInfoCompat.InputContentInfoCompatImpl
        public final Uri getLinkUri() {
            return this.a.getLinkUri();
        }

        @Override // InputContentInfoCompat.InputContentInfoCompatImpl
        public final void requestPermission() {
            this.a.requestPermission();
        }
    }

    /**
     * Used below API 25: fields are stored directly, e() returns null, and requestPermission does
     * nothing.
     */
    public static final class InputContentInfoCompatBaseImpl implements InputContentInfoCompatImpl {
        public final Uri a;
        public final ClipDescription b;
        public final Uri c;

        @Override // InputContentInfoCompat.InputContentInfoCompatImpl
        public final Object e() {
            return null;
        }

        public InputContentInfoCompatBaseImpl(Uri uri, ClipDescription clipDescription, Uri uri2) {
            this.a = uri;
            this.b = clipDescription;
            this.c = uri2;
        }

        @Override // InputContentInfoCompat.InputContentInfoCompatImpl
        public final Uri getContentUri() {
            return this.a;
        }

        @Override // InputContentInfoCompat.InputContentInfoCompatImpl
        public final ClipDescription getDescription() {
            return this.b;
        }

        @Override // InputContentInfoCompat.InputContentInfoCompatImpl
        public final Uri getLinkUri() {
            return this.c;
        }

        @Override // InputContentInfoCompat.InputContentInfoCompatImpl
        public final void requestPermission() {
        }
    }

    /**
     * Wraps an already built framework adapter without checking the SDK level.
     */
    public InputContentInfoCompat(InputContentInfoCompatApi25Impl api25ContentInfo) {
        this.a = api25ContentInfo;
    }

    public interface InputContentInfoCompatImpl {
        Uri getContentUri();

        ClipDescription getDescription();

        Object e();

        Uri getLinkUri();

        void requestPermission();
    }

    public InputContentInfoCompat(Uri uri, ClipDescription clipDescription, Uri uri2) {
        // At API 25 and above the framework class is used; below that the plain holder.
        this.a = Build.VERSION.SDK_INT >= 25 ? new InputContentInfoCompatApi25Impl(uri, clipDescription, uri2) : new InputContentInfoCompatBaseImpl(uri, clipDescription, uri2);
    }
}

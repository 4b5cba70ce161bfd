package androidx.core.view.inputmethod;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

/**
 * Holds a framework-backed or a plain-field c_2, chosen by SDK level.
 */
public final class InputContentInfoCompat {
    public final c_2 a;

    /**
     * Delegates every call to a framework InputContentInfo, which exists from API 25.
     */
    public static final class a_2 implements c_2 {
        public final InputContentInfo a;

        public a_2(Uri uri, ClipDescription clipDescription, Uri uri2) {
            this.a = new InputContentInfo(uri, clipDescription, uri2);
        }

        /**
         * obj must be an InputContentInfo, or the cast throws ClassCastException.
         */
        public a_2(Object obj) {
            this.a = (InputContentInfo) obj;
        }

        @Override // InputContentInfoCompat.c_2
        public final Object e() {
            return this.a;
        }

        @Override // InputContentInfoCompat.c_2
        public final Uri getContentUri() {
            return this.a.getContentUri();
        }

        @Override // InputContentInfoCompat.c_2
        public final ClipDescription getDescription() {
            return this.a.getDescription();
        }

        @Override // InputContentInfoCompat.c_2
        public final Uri getLinkUri() {
            return this.a.getLinkUri();
        }

        @Override // InputContentInfoCompat.c_2
        public final void requestPermission() {
            this.a.requestPermission();
        }
    }

    /**
     * Used below API 25: fields are stored directly, e() returns null, and requestPermission does
     * nothing.
     */
    public static final class b_2 implements c_2 {
        public final Uri a;
        public final ClipDescription b;
        public final Uri c;

        @Override // InputContentInfoCompat.c_2
        public final Object e() {
            return null;
        }

        public b_2(Uri uri, ClipDescription clipDescription, Uri uri2) {
            this.a = uri;
            this.b = clipDescription;
            this.c = uri2;
        }

        @Override // InputContentInfoCompat.c_2
        public final Uri getContentUri() {
            return this.a;
        }

        @Override // InputContentInfoCompat.c_2
        public final ClipDescription getDescription() {
            return this.b;
        }

        @Override // InputContentInfoCompat.c_2
        public final Uri getLinkUri() {
            return this.c;
        }

        @Override // InputContentInfoCompat.c_2
        public final void requestPermission() {
        }
    }

    /**
     * Wraps an already built framework adapter without checking the SDK level.
     */
    public InputContentInfoCompat(a_2 api25ContentInfo) {
        this.a = api25ContentInfo;
    }

    public interface c_2 {
        Uri getContentUri();

        ClipDescription getDescription();

        Object e();

        Uri getLinkUri();

        void requestPermission();
    }

    public InputContentInfoCompat(Uri uri, ClipDescription clipDescription, Uri uri2) {
        // At API 25 and above the framework class is used; below that the plain holder.
        this.a = Build.VERSION.SDK_INT >= 25 ? new a_2(uri, clipDescription, uri2) : new b_2(uri, clipDescription, uri2);
    }
}

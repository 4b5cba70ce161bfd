/*
 * Reads the system-window insets of a wrapped AndroidX insets object one side at a time and makes
 * altered copies. replace gives a new wrapper around the new insets and leaves this one as it is.
 */
package viewsupport;

import androidx.core.view.WindowInsetsCompat;

/**
 * Window insets, read by side; impl is the AndroidX insets they wrap.
 */
public final class WindowInsetsData {
    public final WindowInsetsCompat impl;

    public WindowInsetsData(WindowInsetsCompat impl) {
        this.impl = impl;
    }

    public int getLeft() {
        return impl.getSystemWindowInsetLeft();
    }

    public int getTop() {
        return impl.getSystemWindowInsetTop();
    }

    public int getRight() {
        return impl.getSystemWindowInsetRight();
    }

    public int getBottom() {
        return impl.getSystemWindowInsetBottom();
    }

    /**
     * Sides are passed in left, top, right, bottom order, in pixels like the getters return.
     */
    public WindowInsetsData replace(int left, int top, int right, int bottom) {
        return new WindowInsetsData(impl.replaceSystemWindowInsets(left, top, right, bottom));
    }
}

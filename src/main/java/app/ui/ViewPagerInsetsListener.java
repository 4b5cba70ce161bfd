/*
 * Applies window insets to a ViewPager, hands them to each child, and reports back, for each side,
 * the smallest inset left by the pager or any child.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import viewsupport.InsetsListener;
import viewsupport.ViewSupport;
import viewsupport.WindowInsetsData;

public final class ViewPagerInsetsListener implements InsetsListener {
    public final ViewPager pager;
    public final Rect insetsRect;

    public ViewPagerInsetsListener(ViewPager pager) {
        this.pager = pager;
        insetsRect = new Rect();
    }

    @Override
    public final WindowInsetsData onApplyInsets(View v, WindowInsetsData platformInsets) {
        WindowInsetsData insets = ViewSupport.applyInsets(v, platformInsets);

        // Consumed insets are returned unchanged, without dispatching to any child.
        if (insets.impl.isConsumed()) {
            return insets;
        }

        // Starting from the pager's own insets means each side can only shrink.
        insetsRect.left = insets.getLeft();
        insetsRect.top = insets.getTop();
        insetsRect.right = insets.getRight();
        insetsRect.bottom = insets.getBottom();

        // Keep the smallest inset that any child reports for each side
        int layoutChildCount = pager.getChildCount();
        for (int i = 0; i < layoutChildCount; i++) {
            View layoutView = pager.getChildAt(i);

            // Each child receives the pager's insets, not insets already reduced by earlier
            // children.
            WindowInsetsData layoutInsets = ViewSupport.dispatchInsets(layoutView, insets);
            insetsRect.left = Math.min(layoutInsets.getLeft(), insetsRect.left);
            insetsRect.top = Math.min(layoutInsets.getTop(), insetsRect.top);
            insetsRect.right = Math.min(layoutInsets.getRight(), insetsRect.right);
            insetsRect.bottom = Math.min(layoutInsets.getBottom(), insetsRect.bottom);
        }

        // Example: the pager has top 24 and the children report 0 and 24, so the result has top 0.
        return insets.replace(insetsRect.left, insetsRect.top, insetsRect.right, insetsRect.bottom);
    }
}

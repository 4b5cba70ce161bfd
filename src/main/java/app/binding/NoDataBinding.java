/*
 * Binds a no-result layout: bind looks up four child views by resource ID, casts the given view to
 * ConstraintLayout as the root, and passes all five to the constructor. Each lookup runs only if
 * the previous one returned a view. A running viewId records which ID is being sought, so the
 * exception names the first one found missing.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.aws.amazonlocation.R;

import util.SharedHelpers;

public final class NoDataBinding {
    public final ConstraintLayout rootLayout;

    public final Group noResultGroup;

    public final AppCompatImageView noResultImage;

    public final AppCompatTextView spellingHintText;

    public final AppCompatTextView noMatchText;

    public NoDataBinding(ConstraintLayout rootLayout, Group noResultGroup,
            AppCompatImageView noResultImage, AppCompatTextView spellingHintText,
            AppCompatTextView noMatchText) {
        this.rootLayout = rootLayout;
        this.noResultGroup = noResultGroup;
        this.noResultImage = noResultImage;
        this.spellingHintText = spellingHintText;
        this.noMatchText = noMatchText;
    }

    /**
     * The argument must itself be a ConstraintLayout or the cast below throws ClassCastException;
     * each lookup result is cast too, so a view of another class under one of these IDs fails the
     * same way.
     */
    public static NoDataBinding bind(View view) {
        int viewId;
        viewId = R.id.group_no_search_found;
        Group noResultGroup = (Group) SharedHelpers.findViewByIdRecursive(view, R.id.group_no_search_found);
        if (noResultGroup != null) {
            viewId = R.id.iv_search_no_data_found;
            AppCompatImageView noResultImage = (AppCompatImageView) SharedHelpers.findViewByIdRecursive(view, R.id.iv_search_no_data_found);
            if (noResultImage != null) {
                viewId = R.id.tv_make_sure_spelled_correct;
                AppCompatTextView spellingHintText = (AppCompatTextView) SharedHelpers.findViewByIdRecursive(view, R.id.tv_make_sure_spelled_correct);
                if (spellingHintText != null) {
                    viewId = R.id.tv_no_matching_found;
                    AppCompatTextView noMatchText = (AppCompatTextView) SharedHelpers.findViewByIdRecursive(view, R.id.tv_no_matching_found);
                    if (noMatchText != null) {
                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                        return new NoDataBinding(rootLayout, noResultGroup, noResultImage, spellingHintText, noMatchText);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; viewId then names it, so for example a missing
        // tv_no_matching_found yields its full resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}

/*
 * Holds references to a button, a ConstraintLayout, an icon image and a title text in final
 * fields, set once by the constructor.
 */
package app.binding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class SearchItemBinding {
    public final ConstraintLayout layout;

    public final AppCompatButton button;

    public final AppCompatImageView iconImage;

    public final AppCompatTextView titleText;

    /**
     * The first and third parameters share the type ConstraintLayout, so passing them in swapped
     * order compiles; the layout field takes the third one.
     */
    public SearchItemBinding(ConstraintLayout root, AppCompatButton button,
            ConstraintLayout layout, AppCompatImageView iconImage, AppCompatTextView titleText) {
        this.button = button;
        this.layout = layout;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }
}

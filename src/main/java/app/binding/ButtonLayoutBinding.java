package app.binding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Bindings are used to bind the xml elements of the page with java code.
 */
public final class ButtonLayoutBinding {
    /**
     * All three fields are set once in the constructor and never change afterwards.
     */
    public final AppCompatButton button;

    public final ConstraintLayout layout;

    public final AppCompatTextView title;

    /**
     * Stores the button, layout and title views given by the caller. No lookup or check is done
     * here.
     */
    public ButtonLayoutBinding(ConstraintLayout root, AppCompatButton button, ConstraintLayout layout, AppCompatTextView title) {
        this.button = button;
        this.layout = layout;
        this.title = title;
    }
}

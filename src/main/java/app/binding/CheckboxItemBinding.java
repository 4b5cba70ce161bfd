/*
 * Holds a root ConstraintLayout, a checkbox and a text label in final fields; the constructor
 * stores the three references as given and offers no lookup or root getter.
 */
package app.binding;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CheckboxItemBinding {
    public final ConstraintLayout rootLayout;

    public final AppCompatCheckBox checkBox;

    public final AppCompatTextView labelText;

    public CheckboxItemBinding(ConstraintLayout rootLayout, AppCompatCheckBox checkBox,
            AppCompatTextView labelText) {
        this.rootLayout = rootLayout;
        this.checkBox = checkBox;
        this.labelText = labelText;
    }
}

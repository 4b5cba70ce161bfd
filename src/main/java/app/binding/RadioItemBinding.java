/*
 * Holds a root ConstraintLayout and its radio button in final fields; the constructor stores both
 * references as given, with no lookup or getter.
 */
package app.binding;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class RadioItemBinding {
    public final ConstraintLayout rootLayout;

    public final AppCompatRadioButton radioButton;

    public RadioItemBinding(ConstraintLayout rootLayout, AppCompatRadioButton radioButton) {
        this.rootLayout = rootLayout;
        this.radioButton = radioButton;
    }
}

/*
 * Groups nine view references from one settings layout and offers three constructors that take the
 * same fields as different view types and in different orders. Every constructor assigns each
 * field from its same-named parameter, so fields match by name, not by position. firstView through
 * fourthView are declared as View because each overload passes a different kind, and getRoot
 * returns the root layout.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.card.MaterialCardView;

public final class MapSettingsBinding {
    public final ConstraintLayout rootLayout;

    /**
     * Holds a button, a switch or a Barrier depending on the overload used; cast it before calling
     * type-specific methods.
     */
    public final View firstView;

    public final View secondView;

    public final View thirdView;

    public final View fourthView;

    public final AppCompatImageView iconImage;

    public final AppCompatTextView titleText;

    public final AppCompatTextView valueText;

    public final AppCompatTextView subtitleText;

    /**
     * First overload: firstView is a button and the other three are cards; its AppCompatButton
     * second parameter sets it apart from the other two.
     */
    public MapSettingsBinding(ConstraintLayout rootLayout, AppCompatButton firstView,
            MaterialCardView secondView, MaterialCardView thirdView, MaterialCardView fourthView,
            AppCompatImageView iconImage, AppCompatTextView titleText, AppCompatTextView valueText,
            AppCompatTextView subtitleText) {
        this.rootLayout = rootLayout;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
    }

    /**
     * Second overload: titleText comes second, firstView and secondView are switches, and
     * thirdView and fourthView accept any View.
     */
    public MapSettingsBinding(ConstraintLayout rootLayout, AppCompatTextView titleText,
            AppCompatImageView iconImage, SwitchCompat firstView, SwitchCompat secondView,
            AppCompatTextView valueText, AppCompatTextView subtitleText, View thirdView, View fourthView) {
        this.rootLayout = rootLayout;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
    }

    /**
     * Third overload: secondView is a card but is passed seventh, after titleText, so the argument
     * order here differs from the field order.
     */
    public MapSettingsBinding(ConstraintLayout rootLayout, Barrier firstView,
            ConstraintLayout thirdView, Group fourthView, AppCompatImageView iconImage,
            AppCompatTextView titleText, MaterialCardView secondView, AppCompatTextView valueText,
            AppCompatTextView subtitleText) {
        this.rootLayout = rootLayout;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
    }

    public final ConstraintLayout getRoot() {
        return rootLayout;
    }
}

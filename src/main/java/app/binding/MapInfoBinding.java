/*
 * Groups eight view references from one info layout and offers three constructors that accept
 * different view types for the same fields. Each constructor assigns every field from the
 * parameter of the same name, whatever its position, so argument order differs between overloads
 * while the resulting fields line up. Fields whose view type varies across constructors are
 * declared as View, and getRoot returns the root layout.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.card.MaterialCardView;

public final class MapInfoBinding {
    public final ConstraintLayout rootLayout;

    /**
     * Holds a Guideline, a Group or an AppCompatButton depending on which constructor ran, so
     * callers must cast it before using type-specific methods.
     */
    public final View primaryView;

    public final View secondaryView;

    public final AppCompatImageView iconImage;

    public final View contentLayout;

    public final View closeView;

    public final AppCompatTextView titleText;

    public final AppCompatTextView descriptionText;

    /**
     * The overloads differ in their second parameter type (AppCompatTextView here,
     * ConstraintLayout and AppCompatButton in the others), and arguments must follow each
     * signature's own order.
     */
    public MapInfoBinding(ConstraintLayout rootLayout,
            AppCompatTextView titleText, Guideline contentLayout, AppCompatImageView iconImage,
            Guideline primaryView, AppCompatTextView descriptionText, AppCompatTextView secondaryView,
            View closeView) {
        this.rootLayout = rootLayout;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.closeView = closeView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    public MapInfoBinding(ConstraintLayout rootLayout,
            ConstraintLayout contentLayout, Group primaryView, AppCompatImageView iconImage,
            AppCompatTextView titleText, MaterialCardView secondaryView, AppCompatTextView descriptionText,
            AppCompatTextView closeView) {
        this.rootLayout = rootLayout;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.closeView = closeView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    /**
     * In this overload primaryView and secondaryView are buttons and closeView is an image, while
     * the second overload takes a text view for closeView.
     */
    public MapInfoBinding(ConstraintLayout rootLayout,
            AppCompatButton primaryView, AppCompatButton secondaryView, AppCompatImageView iconImage,
            ConstraintLayout contentLayout, AppCompatImageView closeView, AppCompatTextView titleText,
            AppCompatTextView descriptionText) {
        this.rootLayout = rootLayout;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.closeView = closeView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    public final ConstraintLayout getRoot() {
        return rootLayout;
    }
}

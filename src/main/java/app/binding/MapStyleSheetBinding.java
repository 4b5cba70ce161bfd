/*
 * Holds sixteen references for one sheet layout, mixing plain views with two nested bindings, a
 * SearchLoaderBinding and a NoDataBinding. The constructor stores each argument in the field of
 * the same name, in declaration order. The class has no bind method or root getter, so a caller
 * must gather every view itself before constructing it.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

public final class MapStyleSheetBinding {
    public final MaterialCardView searchCard;

    public final ConstraintLayout container;

    /**
     * A nested binding, not a view; its rootView is either a ScrollView or a map of entries,
     * depending on which SearchLoaderBinding constructor made it.
     */
    public final SearchLoaderBinding scrollContainer;

    public final ConstraintLayout styleLayout;

    public final TextInputEditText searchInput;

    public final AppCompatImageView logoImage;

    public final AppCompatImageView styleImage;

    public final AppCompatImageView closeImage;

    public final AppCompatImageView searchImage;

    /**
     * NoDataBinding.bind returns an instance only when all four of that layout's child views are
     * found.
     */
    public final NoDataBinding noResultBinding;

    public final NestedScrollView nestedScroll;

    public final RecyclerView firstList;

    public final RecyclerView secondList;

    public final AppCompatTextView titleText;

    public final AppCompatTextView descriptionText;

    public final View dividerView;

    /**
     * Parameters are positional and several share a type (four image views, two lists, two text
     * views), so swapping two of them compiles but binds the wrong view.
     */
    public MapStyleSheetBinding(MaterialCardView searchCard, ConstraintLayout container,
            SearchLoaderBinding scrollContainer, ConstraintLayout styleLayout,
            TextInputEditText searchInput, AppCompatImageView logoImage, AppCompatImageView styleImage,
            AppCompatImageView closeImage, AppCompatImageView searchImage, NoDataBinding noResultBinding,
            NestedScrollView nestedScroll, RecyclerView firstList, RecyclerView secondList,
            AppCompatTextView titleText, AppCompatTextView descriptionText, View dividerView) {
        this.searchCard = searchCard;
        this.container = container;
        this.scrollContainer = scrollContainer;
        this.styleLayout = styleLayout;
        this.searchInput = searchInput;
        this.logoImage = logoImage;
        this.styleImage = styleImage;
        this.closeImage = closeImage;
        this.searchImage = searchImage;
        this.noResultBinding = noResultBinding;
        this.nestedScroll = nestedScroll;
        this.firstList = firstList;
        this.secondList = secondList;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.dividerView = dividerView;
    }
}

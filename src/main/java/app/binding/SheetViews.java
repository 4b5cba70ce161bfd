/*
 * Gathers the views of one sheet layout into final fields so callers reach them without further
 * lookups. The static bind walks a fixed sequence of resource IDs under the given view and nests
 * each next lookup inside the null check of the one before. It builds the instance only when every
 * required view is found, while three lookups are optional and may leave their fields null. One
 * child layout is bound through NoDataBinding.bind, and a missing required view ends in a
 * NullPointerException naming its ID.
 */
package app.binding;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.aws.amazonlocation.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import util.SharedHelpers;

public final class SheetViews {
    /**
     * The view handed to bind, cast to ConstraintLayout; it is the only field not found by an ID
     * lookup, and its cast runs partway through the chain.
     */
    public final ConstraintLayout rootLayout;

    /**
     * From btn_apply_filter, the first ID bind checks; if it is missing, the error names it no
     * matter what else is absent.
     */
    public final AppCompatButton applyFilterButton;

    /**
     * Required card; its lookup comes third, after the apply button and card_attribute.
     */
    public final MaterialCardView esriCard;

    /**
     * Required card, looked up right after the previous one; the card fields are found in the same
     * order as they are declared here.
     */
    public final MaterialCardView grabMapCard;

    /**
     * Required card; like the others it is cast to MaterialCardView, so a different view class
     * under its ID throws ClassCastException instead of the missing-view exception.
     */
    public final MaterialCardView hereCard;

    /**
     * Required card, the last of four consecutive card lookups before card_provider.
     */
    public final MaterialCardView openDataCard;

    /**
     * From card_search_filter; required, and checked after card_provider but before card_type.
     */
    public final MaterialCardView searchFilterCard;

    /**
     * From cl_search_filter, the first lookup after the root cast; required.
     */
    public final ConstraintLayout filterLayout;

    /**
     * From cl_search_map_style; required.
     */
    public final ConstraintLayout mapStyleLayout;

    /**
     * From et_search_map; must be a TextInputEditText or the cast throws ClassCastException.
     */
    public final TextInputEditText searchInput;

    /**
     * From group_filter_button, a ConstraintLayout Group, which refers to other views by ID rather
     * than containing them; required.
     */
    public final Group filterGroup;

    /**
     * Optional image: bind leaves it null when its lookup finds nothing, so callers must
     * null-check it before use.
     */
    public final AppCompatImageView amazonLogoImage;

    /**
     * From img_filter; required.
     */
    public final AppCompatImageView filterImage;

    /**
     * From img_filter_selected; required, and checked right after img_filter.
     */
    public final AppCompatImageView filterSelectedImage;

    /**
     * Optional like the logo image; null whenever the layout has no view under its ID.
     */
    public final AppCompatImageView amazonInfoImage;

    /**
     * From iv_map_style_close; required.
     */
    public final AppCompatImageView mapStyleCloseImage;

    /**
     * From iv_search; required.
     */
    public final AppCompatImageView searchImage;

    /**
     * Nested binding built by NoDataBinding.bind on the layout_no_data_found view; every instance
     * returned by bind has it non-null.
     */
    public final NoDataBinding noSearchResult;

    /**
     * From nsv_filter; a required NestedScrollView.
     */
    public final NestedScrollView filterScrollView;

    /**
     * From rv_attribute; bind sets no adapter or layout manager on any of the four lists, so
     * callers must configure each one.
     */
    public final RecyclerView attributeList;

    /**
     * From rv_map_style; required.
     */
    public final RecyclerView mapStyleList;

    /**
     * From rv_provider; required.
     */
    public final RecyclerView providerList;

    /**
     * From rv_type; required, and the last of the four RecyclerView lookups.
     */
    public final RecyclerView typeList;

    /**
     * From scroll_map_style; must be a HorizontalScrollView.
     */
    public final HorizontalScrollView mapStyleScroll;

    /**
     * From til_search; must be a TextInputLayout, separate from the edit text held in searchInput.
     */
    public final TextInputLayout searchInputLayout;

    /**
     * From tv_clear_filter; required.
     */
    public final AppCompatTextView clearFilterText;

    /**
     * From tv_clear_selection; required.
     */
    public final AppCompatTextView clearSelectionText;

    /**
     * From view_divider; typed as View, so any view class under the ID is accepted.
     */
    public final View dividerView;

    /**
     * From view_divider_attribute; a required plain View.
     */
    public final View attributeDividerView;

    /**
     * From view_divider_provider; a required plain View.
     */
    public final View providerDividerView;

    /**
     * From view_divider_type; a required plain View.
     */
    public final View typeDividerView;

    /**
     * From view_line, the last required ID that bind checks.
     */
    public final View lineView;

    /**
     * From view_sheet_map_style; optional and never null-checked, so it may be null even in an
     * otherwise fully bound instance.
     */
    public final View mapStyleSheetView;

    /**
     * Stores each argument by position and checks none for null, so only bind enforces the
     * required views. Many parameters share a type (five cards, six images, four lists, six plain
     * views, three constraint layouts), so a swapped pair compiles and quietly binds the wrong
     * view.
     */
    public SheetViews(ConstraintLayout rootLayout, AppCompatButton applyFilterButton,
            MaterialCardView esriCard, MaterialCardView grabMapCard, MaterialCardView hereCard,
            MaterialCardView openDataCard, MaterialCardView searchFilterCard, ConstraintLayout filterLayout,
            ConstraintLayout mapStyleLayout, TextInputEditText searchInput, Group filterGroup,
            AppCompatImageView amazonLogoImage, AppCompatImageView filterImage,
            AppCompatImageView filterSelectedImage, AppCompatImageView amazonInfoImage,
            AppCompatImageView mapStyleCloseImage, AppCompatImageView searchImage,
            NoDataBinding noSearchResult, NestedScrollView filterScrollView, RecyclerView attributeList,
            RecyclerView mapStyleList, RecyclerView providerList, RecyclerView typeList,
            HorizontalScrollView mapStyleScroll, TextInputLayout searchInputLayout,
            AppCompatTextView clearFilterText, AppCompatTextView clearSelectionText, View dividerView,
            View attributeDividerView, View providerDividerView, View typeDividerView, View lineView,
            View mapStyleSheetView) {
        this.rootLayout = rootLayout;
        this.applyFilterButton = applyFilterButton;
        this.esriCard = esriCard;
        this.grabMapCard = grabMapCard;
        this.hereCard = hereCard;
        this.openDataCard = openDataCard;
        this.searchFilterCard = searchFilterCard;
        this.filterLayout = filterLayout;
        this.mapStyleLayout = mapStyleLayout;
        this.searchInput = searchInput;
        this.filterGroup = filterGroup;
        this.amazonLogoImage = amazonLogoImage;
        this.filterImage = filterImage;
        this.filterSelectedImage = filterSelectedImage;
        this.amazonInfoImage = amazonInfoImage;
        this.mapStyleCloseImage = mapStyleCloseImage;
        this.searchImage = searchImage;
        this.noSearchResult = noSearchResult;
        this.filterScrollView = filterScrollView;
        this.attributeList = attributeList;
        this.mapStyleList = mapStyleList;
        this.providerList = providerList;
        this.typeList = typeList;
        this.mapStyleScroll = mapStyleScroll;
        this.searchInputLayout = searchInputLayout;
        this.clearFilterText = clearFilterText;
        this.clearSelectionText = clearSelectionText;
        this.dividerView = dividerView;
        this.attributeDividerView = attributeDividerView;
        this.providerDividerView = providerDividerView;
        this.typeDividerView = typeDividerView;
        this.lineView = lineView;
        this.mapStyleSheetView = mapStyleSheetView;
    }

    /**
     * Lookups run in a fixed order, and each runs only after the previous required one was found,
     * so the exception always names the first missing ID in that order. For example, if both
     * rv_type and view_line are missing, the message names rv_type, because the view_line lookup
     * is never reached.
     */
    public static SheetViews bind(View view) {
        // Set just before each required lookup; the final throw reads it to name the ID that
        // failed.
        int viewId;
        // Assigning viewId before each lookup, not after, means the variable already holds the
        // missing ID when a null check fails.
        viewId = R.id.btn_apply_filter;
        AppCompatButton applyFilterButton = (AppCompatButton) SharedHelpers.findViewByIdRecursive(view, R.id.btn_apply_filter);
        if (applyFilterButton != null) {
            viewId = R.id.card_attribute;
            // card_attribute must exist for bind to succeed even though the constructor takes no
            // card for it; card_provider, card_type, tv_attribute, tv_map_style,
            // tv_map_style_description, tv_provider and tv_type work the same way, so removing any
            // of them from the layout makes bind throw.
            MaterialCardView attributeCard = (MaterialCardView) SharedHelpers.findViewByIdRecursive(view, R.id.card_attribute);
            if (attributeCard != null) {
                viewId = R.id.card_esri;
                MaterialCardView esriCard = (MaterialCardView) SharedHelpers.findViewByIdRecursive(view, R.id.card_esri);
                if (esriCard != null) {
                    viewId = R.id.card_grab_map;
                    MaterialCardView grabMapCard = (MaterialCardView) SharedHelpers.findViewByIdRecursive(view, R.id.card_grab_map);
                    if (grabMapCard != null) {
                        viewId = R.id.card_here;
                        MaterialCardView hereCard = (MaterialCardView) SharedHelpers.findViewByIdRecursive(view, R.id.card_here);
                        if (hereCard != null) {
                            viewId = R.id.card_open_data;
                            MaterialCardView openDataCard = (MaterialCardView) SharedHelpers.findViewByIdRecursive(view, R.id.card_open_data);
                            if (openDataCard != null) {
                                viewId = R.id.card_provider;
                                // Required like card_attribute; a null result skips to the throw
                                // with viewId naming card_provider.
                                MaterialCardView providerCard = (MaterialCardView) SharedHelpers.findViewByIdRecursive(view, R.id.card_provider);
                                if (providerCard != null) {
                                    viewId = R.id.card_search_filter;
                                    MaterialCardView searchFilterCard = (MaterialCardView) SharedHelpers.findViewByIdRecursive(view, R.id.card_search_filter);
                                    if (searchFilterCard != null) {
                                        viewId = R.id.card_type;
                                        // card_type closes the run of card checks; once it is
                                        // found, the root cast follows.
                                        MaterialCardView typeCard = (MaterialCardView) SharedHelpers.findViewByIdRecursive(view, R.id.card_type);
                                        if (typeCard != null) {
                                            // The root cast sits here, after nine lookups; a root
                                            // that is not a ConstraintLayout throws
                                            // ClassCastException only when those nine views exist,
                                            // and any missing one of them is reported first.
                                            ConstraintLayout rootLayout = (ConstraintLayout) view;
                                            viewId = R.id.cl_search_filter;
                                            ConstraintLayout filterLayout = (ConstraintLayout) SharedHelpers.findViewByIdRecursive(view, R.id.cl_search_filter);
                                            if (filterLayout != null) {
                                                viewId = R.id.cl_search_map_style;
                                                ConstraintLayout mapStyleLayout = (ConstraintLayout) SharedHelpers.findViewByIdRecursive(view, R.id.cl_search_map_style);
                                                if (mapStyleLayout != null) {
                                                    viewId = R.id.et_search_map;
                                                    TextInputEditText searchInput = (TextInputEditText) SharedHelpers.findViewByIdRecursive(view, R.id.et_search_map);
                                                    if (searchInput != null) {
                                                        viewId = R.id.group_filter_button;
                                                        Group filterGroup = (Group) SharedHelpers.findViewByIdRecursive(view, R.id.group_filter_button);
                                                        if (filterGroup != null) {
                                                            // Optional view: may be absent
                                                            AppCompatImageView amazonLogoImage = (AppCompatImageView) SharedHelpers.findViewByIdRecursive(view, R.id.img_amazon_logo_map_style);
                                                            // viewId is not set for the optional logo lookup
                                                            // above, so it moves from group_filter_button
                                                            // straight to img_filter; an absent logo never
                                                            // reaches the throw.
                                                            viewId = R.id.img_filter;
                                                            AppCompatImageView filterImage = (AppCompatImageView) SharedHelpers.findViewByIdRecursive(view, R.id.img_filter);
                                                            if (filterImage != null) {
                                                                viewId = R.id.img_filter_selected;
                                                                AppCompatImageView filterSelectedImage = (AppCompatImageView) SharedHelpers.findViewByIdRecursive(view, R.id.img_filter_selected);
                                                                if (filterSelectedImage != null) {
                                                                    // Optional view: may be absent
                                                                    AppCompatImageView amazonInfoImage = (AppCompatImageView) SharedHelpers.findViewByIdRecursive(view, R.id.iv_amazon_info_map_style);
                                                                    // Same for the optional info image just above:
                                                                    // viewId moves from img_filter_selected to
                                                                    // iv_map_style_close, and a null info image passes
                                                                    // through.
                                                                    viewId = R.id.iv_map_style_close;
                                                                    AppCompatImageView mapStyleCloseImage = (AppCompatImageView) SharedHelpers.findViewByIdRecursive(view, R.id.iv_map_style_close);
                                                                    if (mapStyleCloseImage != null) {
                                                                        viewId = R.id.iv_search;
                                                                        AppCompatImageView searchImage = (AppCompatImageView) SharedHelpers.findViewByIdRecursive(view, R.id.iv_search);
                                                                        if (searchImage != null) {
                                                                            viewId = R.id.layout_no_data_found;
                                                                            // The child layout is fetched as a plain View and
                                                                            // handed whole to NoDataBinding.bind rather than
                                                                            // cast here.
                                                                            View noSearchResultView = SharedHelpers.findViewByIdRecursive(view, R.id.layout_no_data_found);
                                                                            if (noSearchResultView != null) {
                                                                                // NoDataBinding.bind throws its own
                                                                                // NullPointerException if any of its four child
                                                                                // views is missing, and that message names the
                                                                                // child's ID, not layout_no_data_found; it also
                                                                                // casts this view to ConstraintLayout.
                                                                                NoDataBinding noSearchResult = NoDataBinding.bind(noSearchResultView);
                                                                                viewId = R.id.nsv_filter;
                                                                                NestedScrollView filterScrollView = (NestedScrollView) SharedHelpers.findViewByIdRecursive(view, R.id.nsv_filter);
                                                                                if (filterScrollView != null) {
                                                                                    viewId = R.id.rv_attribute;
                                                                                    // The four RecyclerView lookups from here on are all
                                                                                    // required and are kept in the order attribute, map
                                                                                    // style, provider, type.
                                                                                    RecyclerView attributeList = (RecyclerView) SharedHelpers.findViewByIdRecursive(view, R.id.rv_attribute);
                                                                                    if (attributeList != null) {
                                                                                        viewId = R.id.rv_map_style;
                                                                                        RecyclerView mapStyleList = (RecyclerView) SharedHelpers.findViewByIdRecursive(view, R.id.rv_map_style);
                                                                                        if (mapStyleList != null) {
                                                                                            viewId = R.id.rv_provider;
                                                                                            RecyclerView providerList = (RecyclerView) SharedHelpers.findViewByIdRecursive(view, R.id.rv_provider);
                                                                                            if (providerList != null) {
                                                                                                viewId = R.id.rv_type;
                                                                                                RecyclerView typeList = (RecyclerView) SharedHelpers.findViewByIdRecursive(view, R.id.rv_type);
                                                                                                if (typeList != null) {
                                                                                                    viewId = R.id.scroll_map_style;
                                                                                                    // The cast throws ClassCastException if
                                                                                                    // scroll_map_style names a view that is not a
                                                                                                    // HorizontalScrollView.
                                                                                                    HorizontalScrollView mapStyleScroll = (HorizontalScrollView) SharedHelpers.findViewByIdRecursive(view, R.id.scroll_map_style);
                                                                                                    if (mapStyleScroll != null) {
                                                                                                        viewId = R.id.til_search;
                                                                                                        // til_search must resolve to a TextInputLayout, just
                                                                                                        // as et_search_map had to be a TextInputEditText; a
                                                                                                        // mismatch in either throws ClassCastException
                                                                                                        // rather than the missing-view exception.
                                                                                                        TextInputLayout searchInputLayout = (TextInputLayout) SharedHelpers.findViewByIdRecursive(view, R.id.til_search);
                                                                                                        if (searchInputLayout != null) {
                                                                                                            viewId = R.id.tv_attribute;
                                                                                                            // Required presence check; a null result ends the
                                                                                                            // chain with viewId naming tv_attribute.
                                                                                                            AppCompatTextView attributeText = (AppCompatTextView) SharedHelpers.findViewByIdRecursive(view, R.id.tv_attribute);
                                                                                                            if (attributeText != null) {
                                                                                                                viewId = R.id.tv_clear_filter;
                                                                                                                // tv_clear_filter and tv_clear_selection are the
                                                                                                                // only two text lookups whose views reach the
                                                                                                                // constructor.
                                                                                                                AppCompatTextView clearFilterText = (AppCompatTextView) SharedHelpers.findViewByIdRecursive(view, R.id.tv_clear_filter);
                                                                                                                if (clearFilterText != null) {
                                                                                                                    viewId = R.id.tv_clear_selection;
                                                                                                                    AppCompatTextView clearSelectionText = (AppCompatTextView) SharedHelpers.findViewByIdRecursive(view, R.id.tv_clear_selection);
                                                                                                                    if (clearSelectionText != null) {
                                                                                                                        viewId = R.id.tv_map_style;
                                                                                                                        // Required presence check for tv_map_style.
                                                                                                                        AppCompatTextView mapStyleText = (AppCompatTextView) SharedHelpers.findViewByIdRecursive(view, R.id.tv_map_style);
                                                                                                                        if (mapStyleText != null) {
                                                                                                                            viewId = R.id.tv_map_style_description;
                                                                                                                            // Required presence check for
                                                                                                                            // tv_map_style_description.
                                                                                                                            AppCompatTextView mapStyleDescription = (AppCompatTextView) SharedHelpers.findViewByIdRecursive(view, R.id.tv_map_style_description);
                                                                                                                            if (mapStyleDescription != null) {
                                                                                                                                viewId = R.id.tv_provider;
                                                                                                                                // Required presence check for tv_provider.
                                                                                                                                AppCompatTextView providerText = (AppCompatTextView) SharedHelpers.findViewByIdRecursive(view, R.id.tv_provider);
                                                                                                                                if (providerText != null) {
                                                                                                                                    viewId = R.id.tv_type;
                                                                                                                                    // Required presence check for tv_type, the last text
                                                                                                                                    // lookup.
                                                                                                                                    AppCompatTextView typeText = (AppCompatTextView) SharedHelpers.findViewByIdRecursive(view, R.id.tv_type);
                                                                                                                                    if (typeText != null) {
                                                                                                                                        viewId = R.id.view_divider;
                                                                                                                                        // The divider and line lookups are typed as plain
                                                                                                                                        // View, so any view class under these IDs passes
                                                                                                                                        // without a cast failure.
                                                                                                                                        View dividerView = SharedHelpers.findViewByIdRecursive(view, R.id.view_divider);
                                                                                                                                        if (dividerView != null) {
                                                                                                                                            viewId = R.id.view_divider_attribute;
                                                                                                                                            View attributeDividerView = SharedHelpers.findViewByIdRecursive(view, R.id.view_divider_attribute);
                                                                                                                                            if (attributeDividerView != null) {
                                                                                                                                                viewId = R.id.view_divider_provider;
                                                                                                                                                View providerDividerView = SharedHelpers.findViewByIdRecursive(view, R.id.view_divider_provider);
                                                                                                                                                if (providerDividerView != null) {
                                                                                                                                                    viewId = R.id.view_divider_type;
                                                                                                                                                    View typeDividerView = SharedHelpers.findViewByIdRecursive(view, R.id.view_divider_type);
                                                                                                                                                    if (typeDividerView != null) {
                                                                                                                                                        viewId = R.id.view_line;
                                                                                                                                                        // view_line is the last required ID; once it is
                                                                                                                                                        // found, no path leads to the throw.
                                                                                                                                                        View lineView = SharedHelpers.findViewByIdRecursive(view, R.id.view_line);
                                                                                                                                                        if (lineView != null) {
                                                                                                                                                            // This lookup neither updates viewId nor is
                                                                                                                                                            // null-checked, so it can never trigger the throw,
                                                                                                                                                            // and a null result goes straight into
                                                                                                                                                            // mapStyleSheetView.
                                                                                                                                                            View mapStyleSheetView = SharedHelpers.findViewByIdRecursive(view, R.id.view_sheet_map_style);
                                                                                                                                                            // Arguments follow the constructor's order, with
                                                                                                                                                            // rootLayout first and mapStyleSheetView last;
                                                                                                                                                            // reordering either list without the other
                                                                                                                                                            // misassigns same-typed views without a compile
                                                                                                                                                            // error.
                                                                                                                                                            return new SheetViews(rootLayout, applyFilterButton, esriCard, grabMapCard,
                                                                                                                                                                    hereCard, openDataCard, searchFilterCard, filterLayout, mapStyleLayout, searchInput,
                                                                                                                                                                    filterGroup, amazonLogoImage, filterImage, filterSelectedImage, amazonInfoImage,
                                                                                                                                                                    mapStyleCloseImage, searchImage, noSearchResult, filterScrollView, attributeList,
                                                                                                                                                                    mapStyleList, providerList, typeList, mapStyleScroll, searchInputLayout,
                                                                                                                                                                    clearFilterText, clearSelectionText, dividerView, attributeDividerView,
                                                                                                                                                                    providerDividerView, typeDividerView, lineView, mapStyleSheetView);
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required lookup returned null. viewId then holds that lookup's ID.
        // For example, a missing iv_search gives its full resource name in the form
        // package:id/iv_search.
        // Thrown instead of returning null, so a caller never receives a partly bound instance.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}

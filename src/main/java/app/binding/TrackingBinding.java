/*
 * Holds typed references to the views of one inflated layout, including two nested bindings, and
 * builds them through the static bind method. bind looks up each ID under the given root view in a
 * fixed order. Before each required lookup it records the ID, and on the first null result it
 * jumps to a NullPointerException that names that resource. Two image views are looked up without
 * a check and may stay null. Several IDs are only checked for presence and not kept. The section
 * behind cl_search_loader_sheet_tracking is wrapped in a SearchLoaderBinding, and the one behind
 * layout_no_data_found goes to NoDataBinding.bind. The constructor only stores what bind found.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import util.SharedHelpers;

import com.aws.amazonlocation.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Bindings are used to bind the xml elements of the page with java code.
 */
public final class TrackingBinding {
    /**
     * The view handed to bind, cast to ConstraintLayout.
     */
    public final ConstraintLayout root;

    public final MaterialCardView btnEnableTracking;

    public final MaterialCardView btnTryTracker;

    public final MaterialCardView cardList;

    public final MaterialCardView cardStartTracking;

    public final MaterialCardView cardTrackerGeofenceSimulation;

    public final ConstraintLayout clDatabase;

    public final ConstraintLayout clEnableTracking;

    public final ConstraintLayout clEnableTrackingInner;

    public final ConstraintLayout clNoData;

    public final ConstraintLayout clContent;

    /**
     * Wraps the view found under cl_search_loader_sheet_tracking, which bind casts to ScrollView
     * before building it.
     */
    public final SearchLoaderBinding searchLoaderSheet;

    public final ConstraintLayout clTracking;

    public final ConstraintLayout clTrackingInner;

    /**
     * May be null after bind, because its lookup has no null check.
     */
    public final AppCompatImageView imgAmazonLogoTrackingSheet;

    /**
     * May be null after bind, like imgAmazonLogoTrackingSheet.
     */
    public final AppCompatImageView ivAmazonInfoTrackingSheet;

    /**
     * Built by NoDataBinding.bind from the view under layout_no_data_found, once that view is
     * known to exist.
     */
    public final NoDataBinding noDataBinding;

    /**
     * bind finds this list only; setting an adapter and layout manager is left to whoever uses the
     * binding.
     */
    public final RecyclerView rvTracking;

    public final AppCompatTextView tvDeleteTrackingData;

    public final AppCompatTextView tvStopTracking;

    public final AppCompatTextView tvTrackingYourActivity;

    /**
     * Typed as ProgressBar, so the view under view_loader must be a ProgressBar or its subclass.
     */
    public final ProgressBar viewLoader;

    public final View viewSheetTracking;

    public final View viewTracking;

    /**
     * Stores each argument as given, with no null checks. From bind, every view field whose lookup
     * was null-checked is non-null, and only imgAmazonLogoTrackingSheet and
     * ivAmazonInfoTrackingSheet may be null.
     */
    public TrackingBinding(ConstraintLayout root,
            MaterialCardView btnEnableTracking,
            MaterialCardView btnTryTracker,
            MaterialCardView cardList,
            MaterialCardView cardStartTracking,
            MaterialCardView cardTrackerGeofenceSimulation,
            ConstraintLayout clDatabase,
            ConstraintLayout clEnableTracking,
            ConstraintLayout clEnableTrackingInner,
            ConstraintLayout clNoData,
            ConstraintLayout clContent,
            SearchLoaderBinding searchLoaderSheet,
            ConstraintLayout clTracking,
            ConstraintLayout clTrackingInner,
            AppCompatImageView imgAmazonLogoTrackingSheet,
            AppCompatImageView ivAmazonInfoTrackingSheet,
            NoDataBinding noDataBinding,
            RecyclerView rvTracking,
            AppCompatTextView tvDeleteTrackingData,
            AppCompatTextView tvStopTracking,
            AppCompatTextView tvTrackingYourActivity,
            ProgressBar viewLoader,
            View viewSheetTracking,
            View viewTracking) {
        this.root = root;
        this.btnEnableTracking = btnEnableTracking;
        this.btnTryTracker = btnTryTracker;
        this.cardList = cardList;
        this.cardStartTracking = cardStartTracking;
        this.cardTrackerGeofenceSimulation = cardTrackerGeofenceSimulation;
        this.clDatabase = clDatabase;
        this.clEnableTracking = clEnableTracking;
        this.clEnableTrackingInner = clEnableTrackingInner;
        this.clNoData = clNoData;
        this.clContent = clContent;
        this.searchLoaderSheet = searchLoaderSheet;
        this.clTracking = clTracking;
        this.clTrackingInner = clTrackingInner;
        this.imgAmazonLogoTrackingSheet = imgAmazonLogoTrackingSheet;
        this.ivAmazonInfoTrackingSheet = ivAmazonInfoTrackingSheet;
        this.noDataBinding = noDataBinding;
        this.rvTracking = rvTracking;
        this.tvDeleteTrackingData = tvDeleteTrackingData;
        this.tvStopTracking = tvStopTracking;
        this.tvTrackingYourActivity = tvTrackingYourActivity;
        this.viewLoader = viewLoader;
        this.viewSheetTracking = viewSheetTracking;
        this.viewTracking = viewTracking;
    }

    /**
     * Each step sets id before its lookup, so that on a null result the break leaves id naming
     * that view. Example: if btn_enable_tracking and btn_try_tracker are found but card_list is
     * not, id equals R.id.card_list at the break, and the exception message ends with that
     * resource's full name. Casts are not checked against the layout, so a view of another type
     * under a matching ID throws ClassCastException instead.
     */
    public static TrackingBinding bind(View rootView) {
        int id;
        // Labelled block: a break missingId skips the return at its end and reaches the throw
        // after the block.
        missingId: {
            id = R.id.btn_enable_tracking;
            MaterialCardView btnEnableTracking = (MaterialCardView) SharedHelpers.findViewByIdRecursive(rootView, id);
            if (btnEnableTracking == null) {
                break missingId;
            }
            id = R.id.btn_try_tracker;
            MaterialCardView btnTryTracker = (MaterialCardView) SharedHelpers.findViewByIdRecursive(rootView, id);
            if (btnTryTracker == null) {
                break missingId;
            }
            id = R.id.card_list;
            MaterialCardView cardList = (MaterialCardView) SharedHelpers.findViewByIdRecursive(rootView, id);
            if (cardList == null) {
                break missingId;
            }
            id = R.id.card_start_tracking;
            MaterialCardView cardStartTracking = (MaterialCardView) SharedHelpers.findViewByIdRecursive(rootView, id);
            if (cardStartTracking == null) {
                break missingId;
            }
            id = R.id.card_tracker_geofence_simulation;
            MaterialCardView cardTrackerGeofenceSimulation = (MaterialCardView) SharedHelpers.findViewByIdRecursive(rootView, id);
            if (cardTrackerGeofenceSimulation == null) {
                break missingId;
            }
            id = R.id.cl_database;
            ConstraintLayout clDatabase = (ConstraintLayout) SharedHelpers.findViewByIdRecursive(rootView, id);
            if (clDatabase == null) {
                break missingId;
            }
            id = R.id.cl_enable_tracking;
            ConstraintLayout clEnableTracking = (ConstraintLayout) SharedHelpers.findViewByIdRecursive(rootView, id);
            if (clEnableTracking == null) {
                break missingId;
            }
            id = R.id.cl_enable_tracking_inner;
            ConstraintLayout clEnableTrackingInner = (ConstraintLayout) SharedHelpers.findViewByIdRecursive(rootView, id);
            if (clEnableTrackingInner == null) {
                break missingId;
            }
            id = R.id.cl_list;
            // A presence-only check: cl_list must exist, but no field keeps it.
            if (((ConstraintLayout) SharedHelpers.findViewByIdRecursive(rootView, id)) == null) {
                break missingId;
            }
            id = R.id.cl_no_data;
            ConstraintLayout clNoData = (ConstraintLayout) SharedHelpers.findViewByIdRecursive(rootView, id);
            if (clNoData == null) {
                break missingId;
            }
            // The cast runs only after the ten lookups above succeed, so a rootView that is not a
            // ConstraintLayout throws ClassCastException here, not earlier.
            ConstraintLayout root = (ConstraintLayout) rootView;
            id = R.id.cl_search_loader_sheet_tracking;
            // Found as a plain View so the null check runs before the ScrollView cast; a view of
            // another type here throws ClassCastException.
            View clSearchLoaderSheetTrackingView = SharedHelpers.findViewByIdRecursive(rootView, id);
            if (clSearchLoaderSheetTrackingView == null) {
                break missingId;
            }
            // The wrapper is built only after the null check, so the missing-view error still
            // names this ID when the view is absent.
            SearchLoaderBinding clSearchLoaderSheetTracking = new SearchLoaderBinding((ScrollView) clSearchLoaderSheetTrackingView);
            id = R.id.cl_tracking;
            ConstraintLayout clTracking = (ConstraintLayout) SharedHelpers.findViewByIdRecursive(rootView, id);
            if (clTracking == null) {
                break missingId;
            }
            id = R.id.cl_tracking_inner;
            ConstraintLayout clTrackingInner = (ConstraintLayout) SharedHelpers.findViewByIdRecursive(rootView, id);
            if (clTrackingInner == null) {
                break missingId;
            }
            // These two views are optional in this layout, so they are not checked.
            AppCompatImageView imgAmazonLogoTrackingSheet = (AppCompatImageView) SharedHelpers.findViewByIdRecursive(rootView, R.id.img_amazon_logo_tracking_sheet);
            AppCompatImageView imgAmazonInfoTrackingSheet = (AppCompatImageView) SharedHelpers.findViewByIdRecursive(rootView, R.id.iv_amazon_info_tracking_sheet);
            // id is set again here, so a failure from this point on is reported under iv_close or
            // a later ID, never under the two unchecked image IDs.
            id = R.id.iv_close;
            // One of four image presence checks: each image is required, but none of them is kept.
            if (((AppCompatImageView) SharedHelpers.findViewByIdRecursive(rootView, id)) == null) {
                break missingId;
            }
            id = R.id.iv_database;
            if (((AppCompatImageView) SharedHelpers.findViewByIdRecursive(rootView, id)) == null) {
                break missingId;
            }
            id = R.id.iv_no_internet;
            if (((AppCompatImageView) SharedHelpers.findViewByIdRecursive(rootView, id)) == null) {
                break missingId;
            }
            id = R.id.iv_simulation;
            if (((AppCompatImageView) SharedHelpers.findViewByIdRecursive(rootView, id)) == null) {
                break missingId;
            }
            id = R.id.layout_no_data_found;
            // Looked up as a plain View; the null check comes before the nested binding is built
            // from it.
            View layoutNoDataFound = SharedHelpers.findViewByIdRecursive(rootView, id);
            if (layoutNoDataFound == null) {
                break missingId;
            }
            // Anything NoDataBinding.bind throws passes out of this method unchanged, because no
            // handler surrounds the call.
            NoDataBinding noDataBinding = NoDataBinding.bind(layoutNoDataFound);
            id = R.id.rv_tracking;
            RecyclerView rvTracking = (RecyclerView) SharedHelpers.findViewByIdRecursive(rootView, id);
            if (rvTracking == null) {
                break missingId;
            }
            // A presence-only check; this card must exist even though the binding exposes no field
            // for it.
            id = R.id.sheet_tracking_card_geo_fence;
            if (((MaterialCardView) SharedHelpers.findViewByIdRecursive(rootView, id)) == null) {
                break missingId;
            }
            // From here to tv_tracking_history, most text views are checked only for presence; a
            // layout missing any of them fails to bind.
            id = R.id.tv_add_geofence_description;
            if (((AppCompatTextView) SharedHelpers.findViewByIdRecursive(rootView, id)) == null) {
                break missingId;
            }
            id = R.id.tv_add_geofence_empty;
            if (((AppCompatTextView) SharedHelpers.findViewByIdRecursive(rootView, id)) == null) {
                break missingId;
            }
            id = R.id.tv_delete_tracking_data;
            // Kept, unlike the presence-only text views around it.
            AppCompatTextView tvDeleteTrackingData = (AppCompatTextView) SharedHelpers.findViewByIdRecursive(rootView, id);
            if (tvDeleteTrackingData == null) {
                break missingId;
            }
            id = R.id.tv_no_internet_description;
            if (((AppCompatTextView) SharedHelpers.findViewByIdRecursive(rootView, id)) == null) {
                break missingId;
            }
            id = R.id.tv_no_internet_title;
            if (((AppCompatTextView) SharedHelpers.findViewByIdRecursive(rootView, id)) == null) {
                break missingId;
            }
            id = R.id.tv_require_connection;
            if (((AppCompatTextView) SharedHelpers.findViewByIdRecursive(rootView, id)) == null) {
                break missingId;
            }
            id = R.id.tv_simulation_title;
            if (((AppCompatTextView) SharedHelpers.findViewByIdRecursive(rootView, id)) == null) {
                break missingId;
            }
            id = R.id.tv_stop_tracking;
            AppCompatTextView tvStopTracking = (AppCompatTextView) SharedHelpers.findViewByIdRecursive(rootView, id);
            if (tvStopTracking == null) {
                break missingId;
            }
            id = R.id.tv_tracking_data_storage;
            if (((AppCompatTextView) SharedHelpers.findViewByIdRecursive(rootView, id)) == null) {
                break missingId;
            }
            id = R.id.tv_tracking_data_storage_1;
            if (((AppCompatTextView) SharedHelpers.findViewByIdRecursive(rootView, id)) == null) {
                break missingId;
            }
            id = R.id.tv_tracking_history;
            if (((AppCompatTextView) SharedHelpers.findViewByIdRecursive(rootView, id)) == null) {
                break missingId;
            }
            id = R.id.tv_tracking_your_activity;
            AppCompatTextView tvTrackingYourActivity = (AppCompatTextView) SharedHelpers.findViewByIdRecursive(rootView, id);
            if (tvTrackingYourActivity == null) {
                break missingId;
            }
            id = R.id.view_loader;
            // A cast to ProgressBar: another widget type under view_loader throws
            // ClassCastException rather than the missing-view error.
            ProgressBar viewLoader = (ProgressBar) SharedHelpers.findViewByIdRecursive(rootView, id);
            if (viewLoader == null) {
                break missingId;
            }
            id = R.id.view_sheet_tracking;
            // The last two views are taken without a cast, so only their presence is required.
            View viewSheetTracking = SharedHelpers.findViewByIdRecursive(rootView, id);
            if (viewSheetTracking == null) {
                break missingId;
            }
            id = R.id.view_tracking;
            View viewTracking = SharedHelpers.findViewByIdRecursive(rootView, id);
            if (viewTracking == null) {
                break missingId;
            }
            // The arguments follow the constructor's parameter order. Each view local passed here
            // was null-checked, except the two image views, and the wrapper made from the loader
            // section is passed as searchLoaderSheet.
            return new TrackingBinding(root, btnEnableTracking,
                    btnTryTracker, cardList, cardStartTracking, cardTrackerGeofenceSimulation,
                    clDatabase, clEnableTracking, clEnableTrackingInner, clNoData, root, clSearchLoaderSheetTracking, clTracking,
                    clTrackingInner, imgAmazonLogoTrackingSheet, imgAmazonInfoTrackingSheet, noDataBinding,
                    rvTracking, tvDeleteTrackingData, tvStopTracking, tvTrackingYourActivity, viewLoader,
                    viewSheetTracking, viewTracking);
        }
        // A required view is missing; id holds the one that failed.
        // getResourceName throws Resources.NotFoundException if the ID is not known to the
        // resources of rootView.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

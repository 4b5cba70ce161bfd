/*
 * Holds typed references to the views of one inflated layout and builds them through the static
 * bind method. bind looks up each required ID under the given root view in a fixed order, checks
 * that the lookup did not return null, and casts the result to the widget type of the matching
 * field. Some IDs are only checked for presence and are not kept. The first null lookup stops the
 * search, and bind throws a NullPointerException that names that ID's resource. Otherwise bind
 * passes the views it found to the constructor, which only stores them.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import util.SharedHelpers;

import com.aws.amazonlocation.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Bindings are used to bind the xml elements of the page with java code.
 */
public final class ChangeRouteBinding {
    /**
     * The view handed to bind, cast to ConstraintLayout, so bind needs a ConstraintLayout at the
     * top of the layout.
     */
    public final ConstraintLayout root;

    public final MaterialCardView cardStartTracking;

    public final ConstraintLayout clRoute;

    public final ConstraintLayout clTracking;

    public final AppCompatImageView imgAmazonLogoTracking;

    public final AppCompatImageView ivAmazonInfoTracking;

    public final AppCompatImageView ivBackArrowChangeRoute;

    public final AppCompatImageView ivBackArrowRouteNotifications;

    /**
     * bind only finds this list; it sets no adapter or layout manager, so code that uses the
     * binding must set them.
     */
    public final RecyclerView rvRouteNotifications;

    public final RecyclerView rvTrackingSimulation;

    /**
     * Only looked up here; bind attaches no adapter or selection listener.
     */
    public final AppCompatSpinner spinnerChangeBus;

    public final AppCompatTextView tvChangeRoute;

    public final AppCompatTextView tvChangeRouteName;

    public final AppCompatTextView tvRouteNotificationsName;

    public final AppCompatTextView tvStopTracking;

    public final AppCompatTextView tvTrackingYourActivity;

    /**
     * Kept as a plain View with no cast, so any widget type under this ID is accepted.
     */
    public final View viewDividerBus;

    public final View viewDividerNotification;

    /**
     * Typed as ProgressBar, so the view under view_loader must be a ProgressBar or its subclass,
     * or bind throws ClassCastException.
     */
    public final ProgressBar viewLoader;

    public final View viewTracking;

    /**
     * Stores each argument as given, with no null checks. bind calls it only after every required
     * lookup has succeeded, so a binding from bind has no null fields. A direct call may still
     * pass null.
     */
    public ChangeRouteBinding(ConstraintLayout root,
            MaterialCardView cardStartTracking,
            ConstraintLayout clRoute,
            ConstraintLayout clTracking,
            AppCompatImageView imgAmazonLogoTracking,
            AppCompatImageView ivAmazonInfoTracking,
            AppCompatImageView ivBackArrowChangeRoute,
            AppCompatImageView ivBackArrowRouteNotifications,
            RecyclerView rvRouteNotifications,
            RecyclerView rvTrackingSimulation,
            AppCompatSpinner spinnerChangeBus,
            AppCompatTextView tvChangeRoute,
            AppCompatTextView tvChangeRouteName,
            AppCompatTextView tvRouteNotificationsName,
            AppCompatTextView tvStopTracking,
            AppCompatTextView tvTrackingYourActivity,
            View viewDividerBus,
            View viewDividerNotification,
            ProgressBar viewLoader,
            View viewTracking) {
        this.root = root;
        this.cardStartTracking = cardStartTracking;
        this.clRoute = clRoute;
        this.clTracking = clTracking;
        this.imgAmazonLogoTracking = imgAmazonLogoTracking;
        this.ivAmazonInfoTracking = ivAmazonInfoTracking;
        this.ivBackArrowChangeRoute = ivBackArrowChangeRoute;
        this.ivBackArrowRouteNotifications = ivBackArrowRouteNotifications;
        this.rvRouteNotifications = rvRouteNotifications;
        this.rvTrackingSimulation = rvTrackingSimulation;
        this.spinnerChangeBus = spinnerChangeBus;
        this.tvChangeRoute = tvChangeRoute;
        this.tvChangeRouteName = tvChangeRouteName;
        this.tvRouteNotificationsName = tvRouteNotificationsName;
        this.tvStopTracking = tvStopTracking;
        this.tvTrackingYourActivity = tvTrackingYourActivity;
        this.viewDividerBus = viewDividerBus;
        this.viewDividerNotification = viewDividerNotification;
        this.viewLoader = viewLoader;
        this.viewTracking = viewTracking;
    }

    /**
     * Each step sets id before its lookup, so that when a lookup returns null, the break leaves id
     * naming that view for the error message. Example: if card_change_route and
     * card_route_notification are found but card_start_tracking is not, id equals
     * R.id.card_start_tracking at the break, and the exception message ends with that resource's
     * full name. The casts are not checked against the layout, so a view of another type under a
     * matching ID throws ClassCastException instead of the missing-view error.
     */
    public static ChangeRouteBinding bind(View rootView) {
        int id;
        // Labelled block: any break missingId skips the return at its end and falls through to the
        // throw after the block.
        missingId: {
            // A presence-only check: the layout must contain this card, but no field keeps it.
            id = R.id.card_change_route;
            if (((MaterialCardView) SharedHelpers.findViewByIdRecursive(rootView, id)) == null) {
                break missingId;
            }
            id = R.id.card_route_notification;
            if (((MaterialCardView) SharedHelpers.findViewByIdRecursive(rootView, id)) == null) {
                break missingId;
            }
            id = R.id.card_start_tracking;
            // The result is held in a local so the checked view can go to the constructor without
            // a second lookup.
            MaterialCardView cardStartTracking = (MaterialCardView) SharedHelpers.findViewByIdRecursive(rootView, id);
            if (cardStartTracking == null) {
                break missingId;
            }
            // A presence-only check like the first two; its result is dropped after the null test.
            id = R.id.cl_change_route;
            if (((ConstraintLayout) SharedHelpers.findViewByIdRecursive(rootView, id)) == null) {
                break missingId;
            }
            id = R.id.cl_list;
            if (((ConstraintLayout) SharedHelpers.findViewByIdRecursive(rootView, id)) == null) {
                break missingId;
            }
            // The cast runs only after the first five checks pass. A rootView that is not a
            // ConstraintLayout therefore throws ClassCastException here, unless an earlier lookup
            // already failed and sent control to the throw.
            ConstraintLayout root = (ConstraintLayout) rootView;
            id = R.id.cl_route_notifications;
            if (((ConstraintLayout) SharedHelpers.findViewByIdRecursive(rootView, id)) == null) {
                break missingId;
            }
            id = R.id.cl_tracking;
            ConstraintLayout clTracking = (ConstraintLayout) SharedHelpers.findViewByIdRecursive(rootView, id);
            if (clTracking == null) {
                break missingId;
            }
            id = R.id.img_amazon_logo_tracking_sheet;
            AppCompatImageView imgAmazonLogoTracking = (AppCompatImageView) SharedHelpers.findViewByIdRecursive(rootView, id);
            if (imgAmazonLogoTracking == null) {
                break missingId;
            }
            id = R.id.iv_amazon_info_tracking_sheet;
            AppCompatImageView ivAmazonInfoTracking = (AppCompatImageView) SharedHelpers.findViewByIdRecursive(rootView, id);
            if (ivAmazonInfoTracking == null) {
                break missingId;
            }
            id = R.id.iv_back_arrow_change_route;
            AppCompatImageView ivBackArrowChangeRoute = (AppCompatImageView) SharedHelpers.findViewByIdRecursive(rootView, id);
            if (ivBackArrowChangeRoute == null) {
                break missingId;
            }
            id = R.id.iv_back_arrow_route_notifications;
            AppCompatImageView ivBackArrowRouteNotifications = (AppCompatImageView) SharedHelpers.findViewByIdRecursive(rootView, id);
            if (ivBackArrowRouteNotifications == null) {
                break missingId;
            }
            // A presence-only check; the matching image is required but not exposed.
            id = R.id.iv_route_notifications;
            if (((AppCompatImageView) SharedHelpers.findViewByIdRecursive(rootView, id)) == null) {
                break missingId;
            }
            id = R.id.rv_route_notifications;
            RecyclerView rvRouteNotifications = (RecyclerView) SharedHelpers.findViewByIdRecursive(rootView, id);
            if (rvRouteNotifications == null) {
                break missingId;
            }
            id = R.id.rv_tracking_simulation;
            RecyclerView rvTrackingSimulation = (RecyclerView) SharedHelpers.findViewByIdRecursive(rootView, id);
            if (rvTrackingSimulation == null) {
                break missingId;
            }
            id = R.id.spinnerChangeBus;
            AppCompatSpinner spinnerChangeBus = (AppCompatSpinner) SharedHelpers.findViewByIdRecursive(rootView, id);
            if (spinnerChangeBus == null) {
                break missingId;
            }
            id = R.id.tv_change_route;
            AppCompatTextView tvChangeRoute = (AppCompatTextView) SharedHelpers.findViewByIdRecursive(rootView, id);
            if (tvChangeRoute == null) {
                break missingId;
            }
            id = R.id.tv_change_route_name;
            AppCompatTextView tvChangeRouteName = (AppCompatTextView) SharedHelpers.findViewByIdRecursive(rootView, id);
            if (tvChangeRouteName == null) {
                break missingId;
            }
            // Required for the layout to bind, but only the name text view after it is kept.
            id = R.id.tv_route_notifications;
            if (((AppCompatTextView) SharedHelpers.findViewByIdRecursive(rootView, id)) == null) {
                break missingId;
            }
            id = R.id.tv_route_notifications_name;
            AppCompatTextView tvRouteNotificationsName = (AppCompatTextView) SharedHelpers.findViewByIdRecursive(rootView, id);
            if (tvRouteNotificationsName == null) {
                break missingId;
            }
            id = R.id.tv_stop_tracking;
            AppCompatTextView tvStopTracking = (AppCompatTextView) SharedHelpers.findViewByIdRecursive(rootView, id);
            if (tvStopTracking == null) {
                break missingId;
            }
            // A presence-only check; a layout without this text view fails to bind even though no
            // field uses it.
            id = R.id.tv_tracking_history;
            if (((AppCompatTextView) SharedHelpers.findViewByIdRecursive(rootView, id)) == null) {
                break missingId;
            }
            id = R.id.tv_tracking_your_activity;
            AppCompatTextView tvTrackingYourActivity = (AppCompatTextView) SharedHelpers.findViewByIdRecursive(rootView, id);
            if (tvTrackingYourActivity == null) {
                break missingId;
            }
            id = R.id.view_divider_bus;
            // The dividers and viewTracking are taken without a cast, so only their presence
            // matters.
            View viewDividerBus = SharedHelpers.findViewByIdRecursive(rootView, id);
            if (viewDividerBus == null) {
                break missingId;
            }
            id = R.id.view_divider_notification;
            View viewDividerNotification = SharedHelpers.findViewByIdRecursive(rootView, id);
            if (viewDividerNotification == null) {
                break missingId;
            }
            id = R.id.view_loader;
            // A cast to ProgressBar: a view of another type under view_loader throws
            // ClassCastException rather than the missing-view error.
            ProgressBar viewLoader = (ProgressBar) SharedHelpers.findViewByIdRecursive(rootView, id);
            if (viewLoader == null) {
                break missingId;
            }
            id = R.id.view_tracking;
            View viewTracking = SharedHelpers.findViewByIdRecursive(rootView, id);
            if (viewTracking == null) {
                break missingId;
            }
            // The arguments follow the constructor's parameter order, and every local passed here
            // was checked non-null above.
            return new ChangeRouteBinding(root, cardStartTracking, root, clTracking,
                    imgAmazonLogoTracking, ivAmazonInfoTracking, ivBackArrowChangeRoute,
                    ivBackArrowRouteNotifications, rvRouteNotifications, rvTrackingSimulation,
                    spinnerChangeBus, tvChangeRoute, tvChangeRouteName, tvRouteNotificationsName,
                    tvStopTracking, tvTrackingYourActivity, viewDividerBus, viewDividerNotification,
                    viewLoader, viewTracking);
        }
        // A required view is missing; id holds the one that failed.
        // getResourceName throws Resources.NotFoundException if the ID is unknown to the resources
        // of rootView.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

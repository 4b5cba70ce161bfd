/*
 * Gathers the views and nested bindings of one map screen layout into a single holder with final
 * fields. It has no bind method. The constructor receives every part already resolved, including a
 * ChangeRouteBinding and a TrackingBinding, and only stores them.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.amplifyframework.geo.maplibre.view.MapLibreView;
import com.google.android.material.card.MaterialCardView;

import app.sheet.SheetController;

/**
 * Bindings are used to bind the xml elements of the page with java code.
 */
public final class MapScreenBinding {
    public final CoordinatorLayout root;

    /**
     * A nested binding for a sub-layout; it is stored as passed, with no lookup done here.
     */
    public final MapControlsBinding mapControls;

    public final SearchBarBinding searchBar;

    public final BottomSheetBinding bottomSheet;

    public final RouteSheetBinding routeSheet;

    public final GeofenceSheetBinding geofenceSheet;

    /**
     * Typed as SheetViews rather than a binding class like the other sheets.
     */
    public final SheetViews trackingSheet;

    public final NotificationSheetBinding notificationSheet;

    /**
     * Typed as SheetController, not as a binding.
     */
    public final SheetController loaderSheet;

    public final EmptySheetBinding emptySheet;

    /**
     * A ChangeRouteBinding; if it comes from its bind method, all its fields are non-null.
     */
    public final ChangeRouteBinding changeRouteScreen;

    /**
     * A TrackingBinding; if it comes from its bind method, all its fields except the two unchecked
     * image views are non-null.
     */
    public final TrackingBinding trackingScreen;

    public final MaterialCardView cardOne;

    public final MaterialCardView cardTwo;

    public final MaterialCardView cardThree;

    public final MaterialCardView cardFour;

    public final MaterialCardView cardFive;

    public final MaterialCardView cardSix;

    public final MaterialCardView cardSeven;

    /**
     * A second CoordinatorLayout, held apart from root.
     */
    public final CoordinatorLayout contentRoot;

    /**
     * A ConstraintLayout Group; setting its visibility applies to every view it references.
     */
    public final Group group;

    public final AppCompatImageView imgLogo;

    /**
     * The MapLibre map view from the Amplify Geo library.
     */
    public final MapLibreView mapView;

    public final AppCompatTextView tvTitle;

    public final AppCompatTextView tvSubtitle;

    public final View viewOne;

    public final View viewTwo;

    /**
     * Stores the 27 arguments exactly as given, with no null checks and no lookups, so any part
     * passed as null stays null in its field.
     */
    public MapScreenBinding(CoordinatorLayout root,
            MapControlsBinding mapControls,
            SearchBarBinding searchBar,
            BottomSheetBinding bottomSheet,
            RouteSheetBinding routeSheet,
            GeofenceSheetBinding geofenceSheet,
            SheetViews trackingSheet,
            NotificationSheetBinding notificationSheet,
            SheetController loaderSheet,
            EmptySheetBinding emptySheet,
            ChangeRouteBinding changeRouteScreen,
            TrackingBinding trackingScreen,
            MaterialCardView cardOne,
            MaterialCardView cardTwo,
            MaterialCardView cardThree,
            MaterialCardView cardFour,
            MaterialCardView cardFive,
            MaterialCardView cardSix,
            MaterialCardView cardSeven,
            CoordinatorLayout contentRoot,
            Group group,
            AppCompatImageView imgLogo,
            MapLibreView mapView,
            AppCompatTextView tvTitle,
            AppCompatTextView tvSubtitle,
            View viewOne,
            View viewTwo) {
        this.root = root;
        this.mapControls = mapControls;
        this.searchBar = searchBar;
        this.bottomSheet = bottomSheet;
        this.routeSheet = routeSheet;
        this.geofenceSheet = geofenceSheet;
        this.trackingSheet = trackingSheet;
        this.notificationSheet = notificationSheet;
        this.loaderSheet = loaderSheet;
        this.emptySheet = emptySheet;
        this.changeRouteScreen = changeRouteScreen;
        this.trackingScreen = trackingScreen;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.cardFour = cardFour;
        this.cardFive = cardFive;
        this.cardSix = cardSix;
        this.cardSeven = cardSeven;
        this.contentRoot = contentRoot;
        this.group = group;
        this.imgLogo = imgLogo;
        this.mapView = mapView;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
    }
}

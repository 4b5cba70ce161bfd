// Stand-in for the map renderer's camera update factory.
package com.mapbox.mapboxsdk.camera;

import com.mapbox.mapboxsdk.geometry.LatLngBounds;

public final class CameraUpdateFactory {
    /** A camera move that fits the bounds inside the padding (left, top, right, bottom, in px). */
    public static final class CameraBoundsUpdate {
        public final LatLngBounds bounds;
        public final int[] padding;

        public CameraBoundsUpdate(LatLngBounds bounds, int left, int top, int right, int bottom) {
            this.bounds = bounds;
            this.padding = new int[] {left, top, right, bottom};
        }
    }
}

// Stand-in for the map renderer's latitude/longitude bounds and their builder.
package com.mapbox.mapboxsdk.geometry;

import java.util.ArrayList;

public class LatLngBounds {
    public final double latNorth;
    public final double latSouth;
    public final double lonEast;
    public final double lonWest;

    LatLngBounds(double latNorth, double lonEast, double latSouth, double lonWest) {
        this.latNorth = latNorth;
        this.lonEast = lonEast;
        this.latSouth = latSouth;
        this.lonWest = lonWest;
    }

    public static final class Builder {
        /**
         * Points are added straight to this public list, where the renderer's builder keeps its
         * list private and takes points through include().
         */
        public final ArrayList<LatLng> latLngs = new ArrayList<>();

        /** The smallest bounds holding every point; fewer than two points throw. */
        public LatLngBounds build() {
            // This stub throws IllegalArgumentException, where the renderer throws its own
            // InvalidLatLngBoundsException.
            if (latLngs.size() < 2) {
                throw new IllegalArgumentException("Cannot create a LatLngBounds from " + latLngs.size() + " items");
            }
            double north = -90, south = 90, east = -180, west = 180;
            for (LatLng point : latLngs) {
                north = Math.max(north, point.latitude);
                south = Math.min(south, point.latitude);
                east = Math.max(east, point.longitude);
                west = Math.min(west, point.longitude);
            }
            return new LatLngBounds(north, east, south, west);
        }
    }
}

// Stand-in for the map renderer's latitude/longitude pair.
package com.mapbox.mapboxsdk.geometry;

public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}

// Stand-in for the map renderer's GeoJSON source: keeps the geometry it is given.
package com.mapbox.mapboxsdk.style.sources;

import com.mapbox.geojson.Geometry;

public class GeoJsonSource {
    private final String id;
    public Geometry geometry;

    public GeoJsonSource(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setGeoJson(Geometry geometry) {
        this.geometry = geometry;
    }
}

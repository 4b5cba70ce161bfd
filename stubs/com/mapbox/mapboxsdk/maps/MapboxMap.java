// Stand-in for the map renderer's map: hands out its style and keeps the camera moves asked for.
package com.mapbox.mapboxsdk.maps;

import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;

import java.util.ArrayList;

public class MapboxMap {
    public Style style;
    /** Style callbacks waiting for a style, and the camera moves with their durations in ms. */
    public final ArrayList<Style.OnStyleLoaded> pending = new ArrayList<>();
    public final ArrayList<CameraUpdateFactory.CameraBoundsUpdate> cameraMoves = new ArrayList<>();
    public final ArrayList<Integer> cameraDurations = new ArrayList<>();

    /** Runs the callback with the style, now if it is loaded, else once setStyle gives one. */
    public void getStyle(Style.OnStyleLoaded callback) {
        if (style != null) {
            callback.onStyleLoaded(style);
        } else {
            pending.add(callback);
        }
    }

    public void setStyle(Style style) {
        this.style = style;
        while (!pending.isEmpty()) {
            pending.remove(0).onStyleLoaded(style);
        }
    }

    public void animateCamera(CameraUpdateFactory.CameraBoundsUpdate update, int durationMs) {
        // This only records the move; the real map animates the camera over durationMs.
        cameraMoves.add(update);
        cameraDurations.add(durationMs);
    }
}

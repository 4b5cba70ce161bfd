// Stand-in for the map renderer's map: hands out its style and keeps the camera moves asked for.
package com.mapbox.mapboxsdk.maps;

import com.mapbox.mapboxsdk.camera.a_2;

import java.util.ArrayList;

public class MapboxMap {
    public s_2 style;
    /** Style callbacks waiting for a style, and the camera moves with their durations in ms. */
    public final ArrayList<s_2.b_2> pending = new ArrayList<>();
    public final ArrayList<a_2.a_3> cameraMoves = new ArrayList<>();
    public final ArrayList<Integer> cameraDurations = new ArrayList<>();

    /** Runs the callback with the style, now if it is loaded, else once setStyle gives one. */
    public void i(s_2.b_2 callback) {
        if (style != null) {
            callback.a(style);
        } else {
            pending.add(callback);
        }
    }

    public void setStyle(s_2 style) {
        this.style = style;
        while (!pending.isEmpty()) {
            pending.remove(0).a(style);
        }
    }

    public void c(a_2.a_3 update, int durationMs) {
        cameraMoves.add(update);
        cameraDurations.add(durationMs);
    }
}

// Stand-in for the vendor's map view (a native map renderer that can't run here): a plain view
// that shows a solid map-coloured area where the map would be drawn, with the name of its style,
// and hands out its map (the renderer's map stand-in) with a style loaded at once.
package com.amplifyframework.geo.maplibre.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;

public class MapLibreView extends FrameLayout {
    public final MapboxMap mapboxMap = new MapboxMap();
    public final TextView styleLabel;

    public MapLibreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(170, 211, 223));
        // The style is ready at once here; the real map loads it asynchronously.
        mapboxMap.setStyle(new Style());
        styleLabel = new TextView(context);
        addView(styleLabel, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    /** Shows the map in the named style: here, the name on the map. */
    public void setStyle(String name) {
        styleLabel.setText(name);
    }
}

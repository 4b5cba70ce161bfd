// Stand-in for the vendor's map view (a native map renderer that can't run here): a plain view
// that shows a solid map-coloured area where the map would be drawn.
package com.amplifyframework.geo.maplibre.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapLibreView extends FrameLayout {
    public MapLibreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(170, 211, 223));
    }
}

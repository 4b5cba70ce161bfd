// Stand-in for the map renderer's style: keeps the sources and layers the code asks for.
package com.mapbox.mapboxsdk.maps;

import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;

import map.MapStyle;

public class Style extends MapStyle {
    /** Called with the style once it is loaded. */
    public interface OnStyleLoaded {
        void onStyleLoaded(Style style);
    }

    /** The source with this id, or null. */
    public GeoJsonSource getSource(String id) {
        return sources.get(id);
    }

    public <T extends GeoJsonSource> T getSourceAs(String id) {
        return (T) sources.get(id);
    }

    /** Adds a source; an id that is already there throws, as the renderer does. */
    public void addSource(GeoJsonSource source) {
        if (sources.containsKey(source.getId())) {
            // The real style throws CannotAddSourceException here, not IllegalStateException.
            throw new IllegalStateException("Source " + source.getId() + " already exists");
        }
        sources.put(source.getId(), source);
    }

    /** The layer with this id, or null. */
    public Layer getLayer(String id) {
        for (Layer layer : layers) {
            if (layer.id.equals(id)) {
                return layer;
            }
        }
        return null;
    }

    /** Adds the layer below the layer belowId, or on top when that layer is absent. */
    public void addLayerBelow(Layer layer, String belowId) {
        Layer below = belowId == null ? null : getLayer(belowId);
        layers.add(below == null ? layers.size() : layers.indexOf(below), layer);
    }

    public boolean removeSource(GeoJsonSource source) {
        return remove(source.getId());
    }
}

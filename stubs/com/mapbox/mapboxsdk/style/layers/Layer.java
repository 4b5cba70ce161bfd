// Stand-in for the map renderer's style layer: its id, its source's id and its paint properties.
package com.mapbox.mapboxsdk.style.layers;

import java.util.LinkedHashMap;

public class Layer {
    public final String id;
    public final String sourceId;
    public final LinkedHashMap<String, Object> properties = new LinkedHashMap<>();

    public Layer(String id, String sourceId) {
        this.id = id;
        this.sourceId = sourceId;
    }

    public void setProperties(com.mapbox.mapboxsdk.style.layers.PropertyValue... values) {
        for (com.mapbox.mapboxsdk.style.layers.PropertyValue value : values) {
            properties.put(value.name, value.value);
        }
    }
}

// Stand-in for the map renderer's layer property value: a property name and its value.
package com.mapbox.mapboxsdk.style.layers;

public class PropertyValue {
    public final String name;
    public final Object value;

    public PropertyValue(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}

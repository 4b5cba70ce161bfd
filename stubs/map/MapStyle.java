// Stand-in for the map renderer's style (its sources and layers), under the name the simulation
// code uses; com.mapbox.mapboxsdk.maps.Style is the same style under the map code's name.
package map;

import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class MapStyle {
    /** Sources by id, and layers from bottom to top, as the code added them. */
    public final LinkedHashMap<String, GeoJsonSource> sources = new LinkedHashMap<>();
    public final ArrayList<Layer> layers = new ArrayList<>();

    /** Removes the layer with this id, else the source with this id unless a layer still uses it. */
    public boolean remove(String id) {
        for (Layer layer : layers) {
            if (layer.id.equals(id)) {
                return layers.remove(layer);
            }
        }
        for (Layer layer : layers) {
            if (layer.sourceId.equals(id)) {
                return false;
            }
        }
        return sources.remove(id) != null;
    }
}

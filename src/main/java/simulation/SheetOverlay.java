package simulation;

import com.aws.amazonlocation.data.response.RouteSimulationDataItem;
import com.mapbox.geojson.LineString;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.style.layers.LineLayer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;

import java.util.ArrayList;
import java.util.List;

/**
 * The route simulation drawn over the map: per route, its [longitude, latitude] coordinates, its
 * points and its position along them.
 */
public final class SheetOverlay {
    public Style mapStyle;
    public final ArrayList<List<List<Double>>> coordinateLists = new ArrayList<>();
    public final ArrayList<List<Point>> pointLists = new ArrayList<>();
    public ArrayList<Integer> positions;
    public ArrayList<RouteSimulationDataItem> items;
    public boolean isShowing;

    /** Loads the route at index into its lists and draws it as source and layer "source"/"layer" + id. */
    public void simulate(ArrayList<RouteSimulationDataItem> items, int index) {
        // index must be valid for items, pointLists and coordinateLists, or get throws.
        RouteSimulationDataItem item = items.get(index);
        List<Point> points = pointLists.get(index);
        // Each coordinate is [longitude, latitude]: entry 0 becomes x, entry 1 becomes y.
        for (List<Double> coordinate : item.getCoordinates()) {
            // Appends, so a second call for the same index repeats the coordinates.
            coordinateLists.get(index).add(coordinate);
            points.add(Point.fromLngLat(coordinate.get(0), coordinate.get(1)));
        }
        // Without a style the lists still fill, but nothing is drawn.
        if (mapStyle != null) {
            // Ids come from the item id; e.g. id 7 gives "source7" and "layer7".
            GeoJsonSource source = new GeoJsonSource("source" + item.getId());
            source.setGeoJson(LineString.fromLngLats(points));
            mapStyle.addSource(source);
            mapStyle.addLayerBelow(new LineLayer("layer" + item.getId(), source.getId()), null);
        }
    }
}

/*
 * When the map style is ready, builds a circle polygon around circleCenter using radius and the
 * delegate's circleUnit, writes it into the GeoJSON source for this circlePosition, and animates
 * the camera to fit the ring. The source must already exist, as created by StyleLayerCallback with
 * usedFor 0; if it is missing, the polygon is dropped but the camera still moves.
 */
package tracking

import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import util.CommonUtils

class CircleFillCallback(
    private val mapFragment: SheetDelegate,
    private val circleCenter: Point,
    private val radius: Int,
    private val circlePosition: Int
) : Style.OnStyleLoaded {
    override fun onStyleLoaded(style: Style) {
        val geometricCircle = CommonUtils.circle(
            circleCenter,
            radius,
            mapFragment.circleUnit
        )
        val circleCoordinates = CommonUtils.polygonCoordinates(
            geometricCircle
        )
        // The id is suffixed with circlePosition, so each circle slot has its own source; position
        // 2 reads the id ending in "ID2". The safe cast gives null when the source is absent, and
        // setGeoJson is then skipped.
        val geoJsonSource = style.getSourceAs(
            "TURF_CALCULATION_FILL_LAYER_GEOJSON_SOURCE_ID$circlePosition"
        ) as GeoJsonSource?
        geoJsonSource?.setGeoJson(
            Polygon.fromOuterInner(
                LineString.fromLngLats(circleCoordinates)
            )
        )
        // GeoJSON points are longitude-first while LatLng takes latitude first, so each ring
        // coordinate is swapped into LatLng for the bounds builder.
        val latLngList = mutableListOf<LatLng>()
        circleCoordinates.forEach {
            latLngList.add(LatLng(it.latitude(), it.longitude()))
        }
        // Nothing animates when mapboxMap is null. Padding is 225 px on the left, top and right
        // and 800 px at the bottom, and the move lasts 1500 ms.
        mapFragment.mapboxMap?.let {
            it.animateCamera(
                CameraUpdateFactory.CameraBoundsUpdate(
                    LatLngBounds.Builder().apply {
                        latLngs.addAll(latLngList)
                    }.build(),
                    225,
                    225,
                    225,
                    800
                ),
                1500
            )
        }
    }
}

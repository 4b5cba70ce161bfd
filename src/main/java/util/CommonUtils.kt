package util

import android.view.View
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import com.mapbox.turf.TurfMeta
import com.mapbox.turf.TurfTransformation

/**
 * Stateless helpers for Turf geometry and for showing or hiding views.
 */
object CommonUtils {
    /** The circle of this radius, in unit, around center. */
    fun circle(center: Point, radius: Int, unit: String): Polygon =
        TurfTransformation.circle(center, radius.toDouble(), unit)

    /** The polygon's outline points, the first repeated at the end. */
    fun polygonCoordinates(polygon: Polygon): List<Point> = TurfMeta.coordAll(polygon, false)

    /**
     * GONE also removes the view from layout, unlike INVISIBLE, which keeps its space.
     */
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    fun show(view: View) {
        view.visibility = View.VISIBLE
    }
}

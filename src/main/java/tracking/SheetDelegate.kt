package tracking

import android.content.Context
import android.view.View
import app.binding.TrackingBinding
import com.amazonaws.mobileconnectors.iot.AWSIotMqttManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.turf.TurfConstants
import sheet.SourceAnimationManager

/**
 * The tracking screen's state on the map: its map, geofence circle unit, IoT connection, sheet
 * and views, and whether tracking is on.
 */
class SheetDelegate(val context: Context?) : SourceAnimationManager() {
    var mapboxMap: MapboxMap? = null
    /**
     * Geofence circles are measured in meters unless this is changed.
     */
    var circleUnit: String = TurfConstants.UNIT_METERS
    var mqttManager: AWSIotMqttManager? = null
    var trackingBinding: TrackingBinding? = null
    var behavior: BottomSheetBehavior<View>? = null
    var isTracking = false

    /** Tracking turns on when the connection comes up and off when it is lost. */
    fun updateTrackingState() {
        // Flips the flag, so it must be called once per connect and once per loss.
        isTracking = !isTracking
    }
}

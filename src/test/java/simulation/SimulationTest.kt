/*
 * Drives MainActivity under Robolectric to check the tracker simulation. Pressing try tracker
 * hides the tracking screen, shows an overlay, draws two bus routes and two geofence circles, then
 * steps each route's position every second. Another test checks that attaching the IoT policy for
 * the stored pool waits for a network-available callback to retry. A third checks that a route
 * left without items is cleared. Posted main-thread work runs only when the tests idle the main
 * looper.
 */
package simulation

import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import com.amazonaws.services.iot.AWSIotClient
import com.amplifyframework.geo.maplibre.view.MapLibreView
import com.aws.amazonlocation.R
import com.aws.amazonlocation.ui.main.MainActivity
import com.aws.amazonlocation.utils.CredentialsManager.Companion.KEY_POOL_ID
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Polygon
import com.mapbox.mapboxsdk.style.layers.FillLayer
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

@RunWith(RobolectricTestRunner::class)
class SimulationTest {
    /**
     * JUnit makes a new instance per test method, so each test gets a freshly set-up, visible
     * activity.
     */
    private val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()

    /**
     * Clicks the view, then runs whatever the click queued on the main looper so the UI is settled
     * before asserting.
     */
    private fun tap(id: Int) {
        main.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Runs queued main-thread work, then checks iotPolicyAttached 50 times, sleeping 100 ms while
     * it is false, for about 5 seconds at most. It never fails by itself, so callers assert the
     * outcome.
     */
    private fun waitForPolicy() {
        shadowOf(Looper.getMainLooper()).idle()
        for (i in 0 until 50) if (!main.iotPolicyAttached) Thread.sleep(100)
    }

    @Test
    fun tryTrackerDrawsRoutesAndGeofencesAndMovesEachRouteRoundItsPoints() {
        tap(R.id.btn_tracking)
        tap(R.id.btn_try_tracker)
        assertFalse(main.findViewById<View>(R.id.layout_tracking_screen).isShown)
        val map = main.findViewById<MapLibreView>(R.id.map_view).mapboxMap
        val style = map.style
        val overlay = main.overlay!!
        assertTrue(overlay.isShowing)
        // Route layers come first, then the two geofence fill layers.
        assertEquals(listOf("layerbus_1", "layerbus_2", "TURF_CALCULATION_FILL_LAYER_ID0", "TURF_CALCULATION_FILL_LAYER_ID1"), style.layers.map { it.id })
        // The two routes hold 4 and 3 points.
        assertEquals(listOf(4, 3), overlay.pointLists.map { it.size })
        // The second route's line source matches its point list exactly.
        assertEquals(overlay.pointLists[1], (style.getSource("sourcebus_2").geometry as LineString).coordinates())
        // Geofence circles: 64 sides around their centres, filled in the selection colour; the
        // camera fits each.
        val circle = style.getSource("TURF_CALCULATION_FILL_LAYER_GEOJSON_SOURCE_ID1")!!.geometry as Polygon
        // A 64-sided ring has 65 coordinates because it ends by repeating its first point.
        assertEquals(65, circle.coordinates()[0].size)
        // The ring's mean latitude equals its centre to within 0.0001.
        assertEquals(49.2804, circle.coordinates()[0].map { it.latitude() }.average(), 0.0001)
        val colour = com.mapbox.mapboxsdk.utils.ColorUtils.colorToRgbaString(ContextCompat.getColor(main, R.color.color_bn_selected))
        // Fill and outline share the selected colour, converted to an rgba string, at opacity 0.2.
        assertEquals(mapOf("fill-color" to colour, "fill-outline-color" to colour, "fill-opacity" to 0.2f), (style.layers[3] as FillLayer).properties)
        // Two camera moves are recorded. The second uses padding of 225 on three sides and 800 on
        // the fourth.
        assertEquals(2, map.cameraMoves.size)
        assertEquals(listOf(225, 225, 225, 800), map.cameraMoves[1].padding.toList())

        // Each second every route moves one point on; one at its end is reset and drawn again.
        val seen = (1..5).map {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            overlay.positions!!.toList()
        }
        // Route one, with 4 points, reaches index 3 on tick 3 and wraps to 0 on tick 4. Route two,
        // with 3 points, reaches 2 on tick 2 and wraps to 0 on tick 3.
        assertEquals(listOf(listOf(1, 1), listOf(2, 2), listOf(3, 0), listOf(0, 1), listOf(1, 2)), seen)
        // Point counts, layer count and line geometry match their first values, so resets replace
        // layers and do not add new ones.
        assertEquals(listOf(4, 3), overlay.pointLists.map { it.size })
        assertEquals(4, style.layers.size)
        assertEquals(overlay.pointLists[1], (style.getSource("sourcebus_2").geometry as LineString).coordinates())
    }

    @Test
    fun tryTrackerAttachesThePolicyForTheStoredPoolRetryingOnceTheConnectionIsBack() {
        // Callbacks registered with the shadow ConnectivityManager, so the test can fire onLost
        // and onAvailable itself.
        val callbacks = shadowOf(main.getSystemService(ConnectivityManager::class.java)).networkCallbacks
        // Taken as a baseline, since only growth after this point is checked.
        val attached = AWSIotClient.ATTACHED.size
        // No pool stored yet: the attach fails and waits for the connection to come back.
        tap(R.id.btn_tracking)
        tap(R.id.btn_try_tracker)
        waitForPolicy()
        assertFalse(main.iotPolicyAttached)
        // Storing the pool id and then reporting a lost network does not retry, so the count stays
        // at the baseline.
        main.preferenceManager.preferences.edit().putString(KEY_POOL_ID, "eu-west-1:pool").apply()
        callbacks.forEach { it.onLost(ShadowNetwork.newInstance(1)) }
        waitForPolicy()
        assertEquals(attached, AWSIotClient.ATTACHED.size)

        // Network available triggers the retry, which now finds the pool id and attaches.
        callbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        waitForPolicy()
        assertTrue(main.iotPolicyAttached)
        val identityId = main.credentialsManager.credentialsProvider!!.identityId
        // The record names the unauthenticated policy, the provider's identity id and the part of
        // the stored pool id before its colon.
        assertEquals("AmazonLocationIotPolicyUnauth -> $identityId @ eu-west-1", AWSIotClient.ATTACHED.last())
    }

    @Test
    fun aResetRouteStaysClearedWithoutItems() {
        val item = com.aws.amazonlocation.data.response.RouteSimulationDataItem("a", listOf(listOf(-122.0, 47.0)))
        // Built directly with one empty route slot, without the activity. simulate starts the item
        // in slot 0.
        val overlay = SheetOverlay().apply {
            mapStyle = com.mapbox.mapboxsdk.maps.Style()
            coordinateLists.add(ArrayList())
            pointLists.add(ArrayList())
            simulate(arrayListOf(item), 0)
        }
        // After the block runs for that single-coordinate item, slot 0's layers, sources and both
        // lists are all empty.
        kotlinx.coroutines.runBlocking(block = SimulationCoordinatesContinuation(overlay, item, 0, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any)
        assertTrue(overlay.mapStyle.layers.isEmpty() && overlay.mapStyle.sources.isEmpty())
        assertTrue(overlay.coordinateLists[0].isEmpty() && overlay.pointLists[0].isEmpty())
    }
}

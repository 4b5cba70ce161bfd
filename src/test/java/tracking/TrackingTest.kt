/*
 * Checks MainActivity's tracking sheet and the callbacks it uses. Opening the sheet binds a
 * delegate to the map, the bottom sheet and the screen's views. Start and stop connect and
 * disconnect an MQTT client subscribed to the identity's tracker topic. Status callbacks from
 * other threads are posted to the main looper. Style callbacks add geofence circles, tear down
 * pulse animation slots and skip missing sources or maps. A FunctionPredicate check closes the
 * file.
 */
package tracking

import android.animation.ValueAnimator
import android.os.Looper
import android.view.View
import com.amazonaws.mobileconnectors.iot.AWSIotMqttQos
import com.amazonaws.mobileconnectors.iot.AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus as Status
import com.amplifyframework.geo.maplibre.view.MapLibreView
import com.aws.amazonlocation.R
import com.aws.amazonlocation.ui.main.MainActivity
import com.aws.amazonlocation.utils.CredentialsManager.Companion.KEY_POOL_ID
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.layers.Layer
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TrackingTest {
    private val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
    /**
     * Passed as the root for taps on the sheet's own buttons, so lookups start from this screen.
     */
    private val screen = main.findViewById<View>(R.id.layout_tracking_screen)

    /**
     * Finds the view under root, which defaults to the whole window, clicks it, then runs queued
     * main-thread work.
     */
    private fun tap(id: Int, root: View = main.window.decorView) {
        root.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun trackingScreenOpensFromTheMapWithItsDelegateAndCloses() {
        assertFalse(screen.isShown)
        tap(R.id.btn_tracking)
        assertTrue(screen.isShown)
        val delegate = main.delegate!!
        // The delegate holds the activity's map and a binding to this screen's views. Its
        // behaviour is the BottomSheetBehavior attached to the screen, which opens expanded.
        assertSame(main.findViewById<MapLibreView>(R.id.map_view).mapboxMap, delegate.mapboxMap)
        assertSame(screen.findViewById<View>(R.id.card_start_tracking), delegate.trackingBinding!!.cardStartTracking)
        assertSame(BottomSheetBehavior.from(screen), delegate.behavior)
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, delegate.behavior!!.state)
        tap(R.id.iv_close, screen)
        assertFalse(screen.isShown)
    }

    @Test
    fun startConnectsWithTheIdentitysTopicAndStopDisconnects() {
        // A stored pool id gives the credentials provider an identity id, and the topic asserted
        // below is that id plus "/tracker".
        main.preferenceManager.preferences.edit().putString(KEY_POOL_ID, "eu-west-1:pool").apply()
        tap(R.id.btn_tracking)
        val delegate = main.delegate!!
        val binding = delegate.trackingBinding!!
        tap(R.id.card_start_tracking, screen)
        assertTrue(delegate.isTracking)
        // single() also fails unless exactly one subscription exists.
        val subscription = delegate.mqttManager!!.subscriptions.single()
        assertEquals(main.credentialsManager.credentialsProvider!!.identityId + "/tracker", subscription.topic)
        // The subscription uses QoS 0 and a TopicMessageCallback for incoming messages.
        assertTrue(subscription.qos == AWSIotMqttQos.QOS0 && subscription.callback is TopicMessageCallback)
        // Connected already: a second start changes nothing.
        tap(R.id.card_start_tracking, screen)
        assertTrue(delegate.isTracking)

        // The card is disabled first, so the test shows that stop re-enables it, hides the loader,
        // keeps the stop text visible and clears the subscriptions.
        binding.cardStartTracking.isEnabled = false
        tap(R.id.tv_stop_tracking, screen)
        assertFalse(delegate.isTracking)
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(binding.viewLoader.visibility, binding.tvStopTracking.visibility))
        assertTrue(binding.cardStartTracking.isEnabled && delegate.mqttManager!!.subscriptions.isEmpty())
    }

    @Test
    fun statusFromAnotherThreadIsPostedAndOnlyConnectedSubscribesOrOtherStatusesShowStopped() {
        val delegate = main.delegate!!
        val binding = delegate.trackingBinding!!
        // No topic (no account): tracking turns on without a subscription.
        MqttStatusCallback(delegate, null).onStatusChanged(Status.Connected, null)
        assertTrue(delegate.isTracking && delegate.mqttManager!!.subscriptions.isEmpty())
        // A status from a background thread is posted, not applied there. isTracking stays true
        // until the main looper runs it.
        Thread { MqttStatusCallback(delegate, "dev").onStatusChanged(Status.ConnectionLost, RuntimeException("lost")) }.apply { start(); join() }
        assertTrue(delegate.isTracking)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(delegate.isTracking)
        // The loader is made visible to see which statuses touch it. Reconnecting leaves it alone,
        // while a null status stops tracking and hides it.
        binding.viewLoader.visibility = View.VISIBLE
        MqttStatusCallback(delegate, "dev").onStatusChanged(Status.Reconnecting, null)
        assertEquals(View.VISIBLE, binding.viewLoader.visibility)
        MqttStatusCallback(delegate, "dev").onStatusChanged(null, null)
        assertTrue(!delegate.isTracking && binding.viewLoader.visibility == View.GONE)
    }

    @Test
    fun changeRouteOpensFromTheSimulationCardAndItsBackArrowReturns() {
        val routeScreen = main.findViewById<View>(R.id.layout_change_route_screen)
        tap(R.id.btn_tracking)
        // The simulation card opens the change-route screen, and its back arrow hides it again.
        tap(R.id.card_tracker_geofence_simulation, screen)
        assertTrue(routeScreen.isShown)
        tap(R.id.iv_back_arrow_change_route, routeScreen)
        assertFalse(routeScreen.isShown)
    }

    @Test
    fun geofenceCircleWaitsForTheStyleAddsItsSourceOnceAndSkipsWhatIsMissing() {
        // Style and map are built directly, so the test decides when the map gets its style.
        val style = Style()
        val map = MapboxMap()
        val delegate = SheetDelegate(main).apply { mapboxMap = map }
        // A centre layer for position 1 is present beforehand, so the fill layer's placement can
        // be checked against it.
        style.addLayerBelow(Layer("CIRCLE_CENTER_LAYER_ID1", "centre"), null)
        StyleLayerCallback(1, 0, delegate).onStyleLoaded(style)
        // The layer pass waits for the map's style; a second call adds no second source.
        assertNull(style.getLayer("TURF_CALCULATION_FILL_LAYER_ID1"))
        StyleLayerCallback(1, 0, delegate).onStyleLoaded(style)
        // Setting the style runs the waiting work, and the fill layer lands below the centre
        // layer.
        map.setStyle(style)
        assertEquals(listOf("TURF_CALCULATION_FILL_LAYER_ID1", "CIRCLE_CENTER_LAYER_ID1"), style.layers.map { it.id })
        // No source at position 2 and no map: nothing is drawn or moved.
        delegate.mapboxMap = null
        CircleFillCallback(delegate, Point.fromLngLat(-122.0, 47.0), 500, 2).onStyleLoaded(style)
        // The style still has only the one source from before.
        assertEquals(1, style.sources.size)
        assertTrue(map.cameraMoves.isEmpty())
    }

    @Test
    fun otherUsesTearDownTheAnimationSlot() {
        val style = Style()
        val delegate = SheetDelegate(main)
        val source = GeoJsonSource("pulse0")
        style.addSource(source)
        val animator = ValueAnimator.ofFloat(0f, 1f).apply { start() }
        // Slot 0 holds a started animator, a target object and a source that is also added to the
        // style.
        delegate.animators.add(animator)
        delegate.animatorTargets.add(Any())
        delegate.sources.add(source)
        // With 5 as the first argument, the slot is untouched and the animator keeps running.
        StyleLayerCallback(5, 2, delegate).onStyleLoaded(style)
        assertTrue(animator.isStarted)
        // With 0, the slot is torn down: the animator stops, each list keeps its size with null at
        // the slot, and the source is removed from the style.
        StyleLayerCallback(0, 2, delegate).onStyleLoaded(style)
        assertFalse(animator.isStarted)
        assertEquals(listOf(null), delegate.animators)
        assertEquals(listOf(null), delegate.animatorTargets)
        assertEquals(listOf(null), delegate.sources)
        assertNull(style.getSource("pulse0"))
    }

    @Test
    fun functionPredicateTestsThroughItsFunction() {
        val words = arrayListOf("a", "bb", "ccc")
        // removeIf drops the words for which the function returns true, leaving only the
        // one-letter word.
        words.removeIf(FunctionPredicate { (it as String).length > 1 })
        assertEquals(listOf("a"), words)
        // A function returning a non-Boolean, here the String itself, makes test throw
        // ClassCastException, so its result is cast to Boolean.
        assertTrue(runCatching { FunctionPredicate { it }.test("x") }.exceptionOrNull() is ClassCastException)
    }
}

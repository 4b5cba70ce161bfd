package tracking

import android.animation.ValueAnimator
import android.os.Looper
import android.view.LayoutInflater
import android.view.ContextThemeWrapper
import android.view.View
import app.binding.TrackingBinding
import com.amazonaws.mobileconnectors.iot.AWSIotMqttManager
import com.amazonaws.mobileconnectors.iot.AWSIotMqttQos
import com.amazonaws.mobileconnectors.iot.AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus as Status
import inputcontent.TopicMessageCallback
import androidx.core.content.ContextCompat
import com.aws.amazonlocation.R
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.s_2
import com.mapbox.mapboxsdk.style.layers.FillLayer
import com.mapbox.mapboxsdk.style.layers.Layer
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TrackingTest {
    private val context = RuntimeEnvironment.getApplication()
    private val style = s_2()
    private val map = MapboxMap()
    private val delegate = SheetDelegate(context).apply { mapboxMap = map }

    @Test
    fun geofenceCircleAddsSourceAndLayerOnceThenDrawsAndFitsTheCamera() {
        style.d(Layer("CIRCLE_CENTER_LAYER_ID1", "centre"), null)
        StyleLayerCallback(1, 0, delegate).a(style)
        // The layer pass waits for the map's style; a second call adds no second source.
        assertNull(style.h("TURF_CALCULATION_FILL_LAYER_ID1"))
        StyleLayerCallback(1, 0, delegate).a(style)
        map.setStyle(style)
        val layer = style.layers[0] as FillLayer
        assertEquals(listOf("TURF_CALCULATION_FILL_LAYER_ID1", "CIRCLE_CENTER_LAYER_ID1"), style.layers.map { it.id })
        val colour = com.mapbox.mapboxsdk.utils.b_2.b(ContextCompat.getColor(context, R.color.color_bn_selected))
        assertEquals(mapOf("fill-color" to colour, "fill-outline-color" to colour, "fill-opacity" to 0.2f), layer.properties)

        CircleFillCallback(delegate, Point.fromLngLat(-122.0, 47.0), 500, 1).a(style)
        val circle = style.j("TURF_CALCULATION_FILL_LAYER_GEOJSON_SOURCE_ID1")!!.geometry as Polygon
        assertEquals(65, circle.coordinates()[0].size)
        val move = map.cameraMoves.single()
        assertTrue(move.bounds.latNorth in 47.004..47.005 && move.bounds.latSouth in 46.995..46.996)
        assertTrue(move.bounds.lonWest < -122.006 && move.bounds.lonEast > -121.994)
        assertEquals(listOf(225, 225, 225, 800), move.padding.toList())
        assertEquals(listOf(1500), map.cameraDurations)

        // No source at position 2 and no map: nothing is drawn or moved.
        delegate.mapboxMap = null
        CircleFillCallback(delegate, Point.fromLngLat(-122.0, 47.0), 500, 2).a(style)
        assertEquals(1, style.sources.size)
        assertEquals(1, map.cameraMoves.size)
    }

    @Test
    fun otherUsesTearDownTheAnimationSlot() {
        val source = GeoJsonSource("pulse0")
        style.e(source)
        val animator = ValueAnimator.ofFloat(0f, 1f).apply { start() }
        delegate.animators.add(animator)
        delegate.animatorTargets.add(Any())
        delegate.sources.add(source)
        StyleLayerCallback(5, 2, delegate).a(style)
        assertTrue(animator.isStarted)
        StyleLayerCallback(0, 2, delegate).a(style)
        assertFalse(animator.isStarted)
        assertEquals(listOf(null), delegate.animators)
        assertEquals(listOf(null), delegate.animatorTargets)
        assertEquals(listOf(null), delegate.sources)
        assertNull(style.j("pulse0"))
    }

    @Test
    fun functionPredicateTestsThroughItsFunction() {
        val words = arrayListOf("a", "bb", "ccc")
        words.removeIf(FunctionPredicate { (it as String).length > 1 })
        assertEquals(listOf("a"), words)
        assertTrue(runCatching { FunctionPredicate { it }.test("x") }.exceptionOrNull() is ClassCastException)
    }

    @Test
    fun mqttStatusUpdatesTrackingSubscribesAndShowsStopped() {
        val binding = TrackingBinding.bind(LayoutInflater.from(ContextThemeWrapper(context, R.style.Theme_AmazonLocation))
            .inflate(R.layout.layout_tracking, null))
        val manager = AWSIotMqttManager()
        delegate.mqttManager = manager
        delegate.trackingBinding = binding
        // No topic: tracking turns on without a subscription.
        MqttStatusCallback(delegate, null).onStatusChanged(Status.Connected, null)
        assertTrue(delegate.isTracking && manager.subscriptions.isEmpty())
        repeat(2) {
            binding.viewLoader.visibility = View.VISIBLE
            binding.tvStopTracking.visibility = View.GONE
            binding.cardStartTracking.isEnabled = false
            MqttStatusCallback(delegate, "dev").onStatusChanged(Status.ConnectionLost, RuntimeException("lost"))
            assertFalse(delegate.isTracking)
            assertEquals(listOf(View.GONE, View.VISIBLE), listOf(binding.viewLoader.visibility, binding.tvStopTracking.visibility))
            assertTrue(binding.cardStartTracking.isEnabled)
        }
        // From the IoT client's thread the update is posted to the UI thread.
        Thread { MqttStatusCallback(delegate, "dev").onStatusChanged(Status.Connected, null) }.apply { start(); join() }
        shadowOf(Looper.getMainLooper()).idle()
        val subscription = manager.subscriptions.single()
        assertEquals(listOf("dev/tracker", AWSIotMqttQos.QOS0), listOf(subscription.topic, subscription.qos))
        assertTrue(delegate.isTracking && subscription.callback is TopicMessageCallback)
        binding.viewLoader.visibility = View.VISIBLE
        MqttStatusCallback(delegate, "dev").onStatusChanged(Status.Reconnecting, null)
        assertEquals(View.VISIBLE, binding.viewLoader.visibility)
        MqttStatusCallback(delegate, "dev").onStatusChanged(null, null)
        assertTrue(delegate.isTracking && binding.viewLoader.visibility == View.GONE)
    }
}

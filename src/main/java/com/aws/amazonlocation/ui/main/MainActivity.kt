package com.aws.amazonlocation.ui.main

import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.lifecycleScope
import app.binding.ChangeRouteBinding
import app.binding.TrackingBinding
import app.hilt.SheetPanel
import app.sheet.ConnectionState
import app.ui.common.ConnectAccountBottomSheetFragment
import app.ui.mapstyle.MapStyleBottomSheetFragment
import com.amazonaws.mobileconnectors.iot.AWSIotMqttManager
import com.amplifyframework.geo.maplibre.view.MapLibreView
import com.aws.amazonlocation.R
import com.aws.amazonlocation.data.response.RouteSimulationDataItem
import com.aws.amazonlocation.ui.main.map_style.MapStyleFragment
import com.aws.amazonlocation.ui.main.map_style.MapStyleViewModel
import com.aws.amazonlocation.ui.main.setting.AWSCloudInformationFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.mapbox.geojson.Point
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import simulation.SheetOverlay
import simulation.SimulationCoordinatesContinuation
import tracking.CircleFillCallback
import tracking.MqttStatusCallback
import tracking.SheetDelegate
import tracking.StyleLayerCallback

/**
 * The app's main screen: the map with its sheets, and the controls that open them.
 */
class MainActivity : SheetPanel(), MapStyleBottomSheetFragment.StyleSelectionCallback {
    /** Set once the IoT policy that the tracking simulation needs is attached. */
    @JvmField
    var iotPolicyAttached = false

    /** Set when the simulation was asked for, so a failed policy attach is retried. */
    var simulationRequested = false

    private lateinit var mapView: MapLibreView

    override fun onCreate(savedInstanceState: Bundle?) {
        // A map style sheet restored after a restart gets this screen's callbacks too.
        supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                if (className == MapStyleBottomSheetFragment::class.java.name) mapStyleSheet()
                else super.instantiate(classLoader, className)
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        mapView = findViewById(R.id.map_view)
        findViewById<View>(R.id.btn_map_style).setOnClickListener { mapStyleSheet().show(supportFragmentManager, "map_style") }
        findViewById<View>(R.id.btn_map_style_settings).setOnClickListener { openScreen(MapStyleFragment()) }
        findViewById<View>(R.id.btn_cloud_information).setOnClickListener { openScreen(AWSCloudInformationFragment()) }
        setUpTracking()
        checkInternetObserver()
    }

    /**
     * A new sheet each time; the lambda dismisses what it is given and does nothing on null.
     */
    private fun mapStyleSheet() = MapStyleBottomSheetFragment(this) { it?.dismiss() }

    /** Shows the screen over the map; back returns to the map. */
    private fun openScreen(screen: Fragment) {
        // add, not replace, so the map stays in place under the screen.
        supportFragmentManager.beginTransaction().add(R.id.cl_main, screen).addToBackStack(null).commit()
    }

    /** A picked style (its provider's tab and its position there) becomes the map's style. */
    override fun selectStyle(tab: Int, position: Int) {
        // A fresh view model has the same fixed style list, so tab 1, position 3 still finds "HERE
        // Hybrid" and the map gets "HERE Hybrid"; an unknown pair leaves the map unchanged.
        val style = MapStyleViewModel().styles.firstOrNull { it.tab == tab && it.position == position } ?: return
        mapView.setStyle("${style.provider} ${style.name}")
    }

    /**
     * The tracking screen, a sheet over the map: its delegate holds the map, the screen's views,
     * the sheet's behaviour and the IoT connection that tracking runs on.
     */
    private fun setUpTracking() {
        val screen = findViewById<View>(R.id.layout_tracking_screen)
        val routeScreen = findViewById<View>(R.id.layout_change_route_screen)
        val tracking = TrackingBinding.bind(screen)
        val delegate = SheetDelegate(this).apply {
            mapboxMap = mapView.mapboxMap
            trackingBinding = tracking
            // The sheet starts expanded.
            behavior = BottomSheetBehavior.from(screen).apply { state = BottomSheetBehavior.STATE_EXPANDED }
            mqttManager = AWSIotMqttManager()
        }
        this.delegate = delegate
        findViewById<View>(R.id.btn_tracking).setOnClickListener { screen.visibility = View.VISIBLE }
        screen.findViewById<View>(R.id.iv_close).setOnClickListener { screen.visibility = View.GONE }
        tracking.btnEnableTracking.setOnClickListener {
            // With a provider already present this tap does nothing.
            if (credentialsManager.credentialsProvider == null) ConnectAccountBottomSheetFragment().show(supportFragmentManager, "connect")
        }
        tracking.cardStartTracking.setOnClickListener {
            val provider = credentialsManager.credentialsProvider
            // A null provider is passed on as is, with a null identity id.
            delegate.mqttManager?.connect(provider, MqttStatusCallback(delegate, provider?.identityId))
        }
        tracking.tvStopTracking.setOnClickListener { delegate.mqttManager?.disconnect() }
        tracking.btnTryTracker.setOnClickListener {
            // Marks the simulation as requested first, so a lost connection later retries the
            // policy attach.
            showSimulationSheet()
            simulate(delegate)
            screen.visibility = View.GONE
        }
        tracking.cardTrackerGeofenceSimulation.setOnClickListener { routeScreen.visibility = View.VISIBLE }
        ChangeRouteBinding.bind(routeScreen).ivBackArrowChangeRoute.setOnClickListener { routeScreen.visibility = View.GONE }
    }

    /**
     * Draws the simulation's routes and geofences (res/raw/simulation.json) on the map; every
     * second each route's position moves one point on, and a route at its end starts again.
     */
    private fun simulate(delegate: SheetDelegate) {
        // A second call returns here, so routes are not drawn twice and no second ticker starts.
        if (overlay != null) return
        val data = resources.openRawResource(R.raw.simulation).reader().use { JsonParser.parseReader(it) }.asJsonObject
        val routes: ArrayList<RouteSimulationDataItem> =
            Gson().fromJson(data["routes"], object : TypeToken<ArrayList<RouteSimulationDataItem>>() {}.type)
        // One position per route, each starting at its first point.
        val positions = ArrayList(routes.map { 0 })
        val overlay = SheetOverlay().apply { mapStyle = mapView.mapboxMap.style; items = routes; this.positions = positions; isShowing = true }
        this.overlay = overlay
        routes.indices.forEach {
            // Each route gets its own pair of lists at its own index before simulate runs for that
            // index.
            overlay.coordinateLists.add(ArrayList())
            overlay.pointLists.add(ArrayList())
            overlay.simulate(routes, it)
        }
        data["geofences"].asJsonArray.forEachIndexed { i, geofence ->
            val center = geofence.asJsonObject["center"].asJsonArray
            mapView.mapboxMap.getStyle(StyleLayerCallback(i, 0, delegate))
            // Geofence centers are [longitude, latitude] like route points, so element 0 is the
            // longitude.
            mapView.mapboxMap.getStyle(CircleFillCallback(delegate, Point.fromLngLat(center[0].asDouble, center[1].asDouble),
                geofence.asJsonObject["radius"].asInt, i))
        }
        // Runs in lifecycleScope, so the loop stops when the activity is destroyed.
        lifecycleScope.launch {
            while (true) {
                delay(1000L)
                routes.indices.forEach {
                    // With 5 points a route moves 0, 1, 2, 3, 4; at 4, 4 + 1 is not below 5, so
                    // the route goes to SimulationCoordinatesContinuation instead of advancing.
                    if (positions[it] + 1 < overlay.pointLists[it].size) positions[it] = positions[it] + 1
                    else (SimulationCoordinatesContinuation(overlay, routes[it], it, null) as suspend CoroutineScope.() -> Unit)(this)
                }
            }
        }
    }

    /** Feeds each change of the default network into CheckInternetObserverContinuation. */
    private fun checkInternetObserver() {
        val connectivityManager = getSystemService(ConnectivityManager::class.java)
        callbackFlow {
            val callback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    // trySend, because the callback cannot suspend and must not block.
                    trySend(ConnectionState.Available)
                }

                override fun onLost(network: Network) {
                    trySend(ConnectionState.Lost)
                }
            }
            connectivityManager.registerDefaultNetworkCallback(callback)
            // The callback is unregistered when the collecting scope is cancelled.
            awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
        }.onEach(CheckInternetObserverContinuation(this, null) as suspend (ConnectionState) -> Unit)
            .launchIn(lifecycleScope)
    }

    /** Work that failed for want of a connection runs again: the simulation's policy attach. */
    fun onConnectionAvailable() {
        // Only when the simulation was asked for and the attach has not yet succeeded; any other
        // new network does nothing.
        if (simulationRequested && !iotPolicyAttached) {
            showSimulationSheet()
        }
    }

    /** Attaches the IoT policy that the simulation needs, unless it is attached already. */
    fun showSimulationSheet() {
        // Set before the early return, even offline, so a returning connection can retry.
        simulationRequested = true
        if (iotPolicyAttached) return
        val attach = ShowSimulationSheetContinuation(this, null) as suspend CoroutineScope.() -> Unit
        // On the IO dispatcher because attachPolicy is a blocking network call.
        lifecycleScope.launch(Dispatchers.IO) {
            // Offline the attach fails and the flag stays unset until the connection returns.
            runCatching { attach() }
        }
    }
}

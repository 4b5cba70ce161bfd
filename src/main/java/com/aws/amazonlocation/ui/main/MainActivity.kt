package com.aws.amazonlocation.ui.main

import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.hilt.SheetPanel
import app.sheet.ConnectionState
import app.ui2.CheckInternetObserverContinuation
import app.ui2.ShowSimulationSheetContinuation
import com.aws.amazonlocation.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The app's main screen: the map with its sheets.
 */
class MainActivity : SheetPanel() {
    /** Set once the IoT policy that the tracking simulation needs is attached. */
    @JvmField
    var iotPolicyAttached = false

    /** Set when the simulation was asked for, so a failed policy attach is retried. */
    var simulationRequested = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        checkInternetObserver()
    }

    /** Feeds each change of the default network into CheckInternetObserverContinuation. */
    private fun checkInternetObserver() {
        val connectivityManager = getSystemService(ConnectivityManager::class.java)
        callbackFlow {
            val callback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    trySend(ConnectionState.Available)
                }

                override fun onLost(network: Network) {
                    trySend(ConnectionState.Lost)
                }
            }
            connectivityManager.registerDefaultNetworkCallback(callback)
            awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
        }.onEach(CheckInternetObserverContinuation(this, null) as suspend (ConnectionState) -> Unit)
            .launchIn(lifecycleScope)
    }

    /** Work that failed for want of a connection runs again: the simulation's policy attach. */
    fun onConnectionAvailable() {
        if (simulationRequested && !iotPolicyAttached) {
            showSimulationSheet()
        }
    }

    /** Attaches the IoT policy that the simulation needs, unless it is attached already. */
    fun showSimulationSheet() {
        simulationRequested = true
        if (iotPolicyAttached) return
        val attach = ShowSimulationSheetContinuation(this, null) as suspend CoroutineScope.() -> Unit
        lifecycleScope.launch(Dispatchers.IO) {
            // Offline the attach fails and the flag stays unset until the connection returns.
            runCatching { attach() }
        }
    }
}

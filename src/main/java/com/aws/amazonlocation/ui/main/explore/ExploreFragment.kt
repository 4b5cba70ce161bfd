/*
 * A one-button screen part: each click runs checkLocationSettings, which asks Play services
 * whether a location request with a 10-second interval can be served and mirrors the outcome into
 * a TaskSource whose task has an OnSuccessDispatcher listener wrapping an ExploreResultHandler.
 */
package com.aws.amazonlocation.ui.main.explore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import app.explore.ExploreResultHandler
import com.aws.amazonlocation.R
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import tasks.OnSuccessDispatcher
import tasks.TaskExecutors
import tasks.TaskSource

/**
 * The explore screen's location part: its control checks the location settings, asks for their
 * resolution and tells the user once location is on.
 */
class ExploreFragment : Fragment() {
    /**
     * Registered in a property initializer, so during construction, as the Activity Result API
     * requires before the fragment is created; results of a launched IntentSenderRequest go to a
     * separate ExploreResultHandler.
     */
    val locationSettingsLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(), ExploreResultHandler(this))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        AppCompatButton(inflater.context).apply {
            setText(R.string.label_location_service)
            setOnClickListener { checkLocationSettings() }
        }

    /** Runs Play services' location settings check; its outcome goes to ExploreResultHandler. */
    fun checkLocationSettings() {
        val result = TaskSource<Void>()
        // The listener is added before the check is started, so it is in place before setResult or
        // setException can run.
        result.task.listenerQueue.addListener(OnSuccessDispatcher(TaskExecutors.MAIN_THREAD_EXECUTOR, ExploreResultHandler(this)))
        val request = LocationSettingsRequest.Builder().addLocationRequest(LocationRequest.Builder(10_000L).build()).build()
        LocationServices.getSettingsClient(requireActivity()).checkLocationSettings(request).addOnCompleteListener {
            // Success completes the source with null, the only value a Void task can hold;
            // otherwise the check's exception is passed on.
            if (it.isSuccessful) result.setResult(null) else result.setException(it.exception!!)
        }
    }

    fun openLocationServiceDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.label_location_service)
            .setMessage(R.string.label_location_service_on)
            .setPositiveButton(R.string.label_ok, null)
            .show()
    }
}

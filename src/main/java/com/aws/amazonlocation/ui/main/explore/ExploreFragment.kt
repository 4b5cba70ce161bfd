package com.aws.amazonlocation.ui.main.explore

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.explore.ExploreResultHandler
import com.aws.amazonlocation.R

/**
 * The explore screen's location part: asks for the location settings' resolution and tells the
 * user once location is on.
 */
class ExploreFragment : Fragment() {
    val locationSettingsLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(), ExploreResultHandler(this))

    fun openLocationServiceDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.label_location_service)
            .setMessage(R.string.label_location_service_on)
            .setPositiveButton(R.string.label_ok, null)
            .show()
    }
}

package app.explore

import android.app.Activity
import android.content.IntentSender

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.IntentSenderRequest

import com.aws.amazonlocation.ui.main.explore.ExploreFragment

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationSettingsStatusCodes

import okhttp3.Call
import okhttp3.EventListener
import okhttp3.internal.listenerForCall

import tasks.OnCompleteListener
import tasks.Task

/**
 * target is cast separately in each method, so it must be an ExploreFragment for the result callbacks
 * and an EventListener for create.
 */
internal class ExploreResultHandler(private val target: Any?) : OnCompleteListener<Void>,
    ActivityResultCallback<ActivityResult>, EventListener.Factory {

    override fun onComplete(task: Task<Void>) {
        with(target as ExploreFragment) {
            try {
                // getResult throws ApiException when the settings are not met, which skips opening
                // the dialog.
                task.getResult()
                openLocationServiceDialog()
            } catch (e: ApiException) {
                // The location settings need a resolution by the user
                if (e.statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                    try {
                        // Show the dialog through the launcher so we can receive the result
                        val intentSender = (e as ResolvableApiException).resolution.intentSender
                        val request = IntentSenderRequest.Builder(intentSender).build()
                        // When the fragment is not added, the request is dropped and nothing is
                        // launched.
                        if (isAdded) {
                            locationSettingsLauncher.launch(request)
                        }
                    } catch (sendEx: IntentSender.SendIntentException) {
                        // Ignore the error.
                    } catch (e: ClassCastException) {
                        // Ignore the error.
                    }
                }
            }
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        when (result.resultCode) {
            // Any other result code, such as a cancel, does nothing.
            Activity.RESULT_OK -> {
                // All required changes were successfully made
                (target as ExploreFragment).openLocationServiceDialog()
            }
        }
    }

    override fun create(call: Call): EventListener = listenerForCall(target as EventListener, call)
}

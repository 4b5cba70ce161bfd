package app.hilt

import app.sheet.FragmentDismisser
import com.amazonaws.mobile.client.AWSMobileClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ClearDataRestartCoroutine(
    private val activity: SheetPanel
) {

    // Signs out if the stored status says so, wipes the preferences, then restarts after a short pause.
    suspend operator fun invoke(scope: CoroutineScope) {
        if (activity.preferenceManager.preferences.getString("KEY_CLOUD_FORMATION_STATUS", "") == "SIGNED_IN") {
            AWSMobileClient.getInstance().signOut()
        }
        // Must run after the status check, since clearing wipes the stored sign-in status that
        // decides whether to sign out.
        activity.preferenceManager.clear()
        delay(800L)
        // Dismissal happens last, so the pause above completes first.
        FragmentDismisser.dismiss(activity)
    }
}

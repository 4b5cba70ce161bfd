/*
 * Runs ClearDataRestartCoroutine on a MainActivity that has saved preferences and a shown bottom
 * sheet. The helper requires that the coroutine takes at least 800 ms, empties the preferences,
 * removes the sheet and destroys the activity. The test calls the helper with SIGNED_OUT and then
 * SIGNED_IN to check that AWSMobileClient signs out only for SIGNED_IN.
 */
package app.hilt

import android.os.Looper
import com.amazonaws.mobile.client.AWSMobileClient
import com.aws.amazonlocation.ui.main.MainActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ClearDataRestartCoroutineTest {
    private fun clearAndRestart(status: String): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.preferenceManager.preferences.edit()
            .putString("KEY_CLOUD_FORMATION_STATUS", status).putString("KEY_USER_REGION", "eu-west-1").apply()
        BottomSheetDialogFragment().show(activity.supportFragmentManager, "sheet")
        // Idling commits the sheet's show transaction first; otherwise the later check that the
        // sheet tag is gone would pass without any dismissal.
        shadowOf(Looper.getMainLooper()).idle()
        val start = System.nanoTime()
        // runBlocking hands its scope to the invoked coroutine and returns only when it finishes,
        // so the measured time spans the whole wait.
        runBlocking { ClearDataRestartCoroutine(activity)(this) }
        assertTrue(System.nanoTime() - start >= 800_000_000L)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.preferenceManager.preferences.all.isEmpty())
        assertNull(activity.supportFragmentManager.findFragmentByTag("sheet"))
        assertTrue(activity.isDestroyed) // recreated
        return activity
    }

    @Test
    fun signsOutOnlyWhenSignedInThenClearsWaitsAndDismisses() {
        // signOutCount lives on the shared client instance and can carry over between tests, so
        // only the change from this baseline is compared: plus 0 after SIGNED_OUT, plus 1 after
        // SIGNED_IN.
        val signOuts = AWSMobileClient.getInstance().signOutCount
        clearAndRestart("SIGNED_OUT")
        assertEquals(signOuts, AWSMobileClient.getInstance().signOutCount)
        clearAndRestart("SIGNED_IN")
        assertEquals(signOuts + 1, AWSMobileClient.getInstance().signOutCount)
    }
}

/*
 * Exercises ExploreResultHandler under Robolectric in three ways. First, failed or successful
 * tasks go straight to onComplete against a bare FragmentActivity. Second, the location control of
 * a visible MainActivity drives the handler end to end, with location on or off. Third, the
 * handler acts as an OkHttp EventListener factory. The direct path requires that nothing launches
 * while the fragment is detached, that other failures open nothing, and that a successful task
 * shows the dialog. The end-to-end path requires that a cancelled settings screen leaves no dialog
 * and an accepted one shows it.
 */
package app.explore

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.fragment.app.FragmentActivity
import com.aws.amazonlocation.ui.main.explore.ExploreFragment
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import okhttp3.Call
import okhttp3.EventListener
import java.lang.reflect.Proxy
import tasks.TaskSource
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import com.aws.amazonlocation.R
import com.aws.amazonlocation.ui.main.MainActivity

@RunWith(RobolectricTestRunner::class)
class ExploreResultHandlerTest {
    /**
     * Property initializers run for each test instance, so every test builds this activity. The
     * handler and fragment share one ExploreFragment that is not yet added to any activity.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val fragment = ExploreFragment()
    private val handler = ExploreResultHandler(fragment)

    /**
     * Completes a fresh TaskSource with the exception, so onComplete receives a task that has
     * already failed; Void because no result value is needed.
     */
    private fun failed(exception: Exception) = TaskSource<Void>().apply { setException(exception) }.task

    /**
     * The Status carries a PendingIntent, which makes the exception resolvable; the intent action
     * only identifies it and is never handled.
     */
    private fun resolvable(code: Int) = ResolvableApiException(Status(code, "settings",
        PendingIntent.getActivity(activity, 0, Intent("resolve.settings"), PendingIntent.FLAG_IMMUTABLE)))

    @Test
    fun settingsMetOpenTheDialogAndOtherFailuresOrAnUnaddedFragmentDoNothing() {
        // not added yet: a resolution is dropped
        handler.onComplete(failed(resolvable(6)))
        // nextStartedActivityForResult removes the entry it returns, so each null check covers
        // only launches since the previous read.
        assertNull(shadowOf(activity).nextStartedActivityForResult)
        // commitNow attaches the fragment synchronously, so the calls below see it added without
        // idling the looper.
        activity.supportFragmentManager.beginTransaction().add(fragment, "explore").commitNow()
        // other status codes and plain API errors launch nothing and open nothing
        handler.onComplete(failed(resolvable(8)))
        // A plain ApiException with code 6 has no resolution attached, so it must launch nothing
        // even though its code matches the first call.
        handler.onComplete(failed(ApiException(Status(6))))
        handler.onActivityResult(ActivityResult(Activity.RESULT_CANCELED, null))
        assertNull(shadowOf(activity).nextStartedActivityForResult)
        assertNull(ShadowDialog.getLatestDialog())
        // A task completed with a null result counts as success, and this is the only input here
        // that ends with a showing dialog.
        handler.onComplete(TaskSource<Void>().apply { setResult(null) }.task)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    /**
     * Built lazily, so only the location-control tests create a MainActivity; visible() attaches
     * its window so the click reaches a laid-out view.
     */
    private val main by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().visible().get() }

    /**
     * Clicks the root view of the explore fragment that MainActivity's layout places under
     * fragment_explore.
     */
    private fun tapLocation() {
        (main.supportFragmentManager.findFragmentById(R.id.fragment_explore) as ExploreFragment).requireView().performClick()
        // Twenty rounds of idling the main looper with 50 ms sleeps give about one second for work
        // posted from other threads to reach the main thread before any assertion.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
    }

    @Test
    fun locationControlWithLocationOnShowsTheDialog() {
        tapLocation()
        // With location enabled, the tap starts no settings screen and goes straight to the
        // dialog.
        assertNull(shadowOf(main).nextStartedActivityForResult)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun locationControlWithLocationOffAsksForTheLocationSettingsAndShowsTheDialogOnceResolved() {
        // With location disabled, the tap must start the system location settings screen instead
        // of showing the dialog.
        shadowOf(main.getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        tapLocation()
        val cancelled = shadowOf(main).nextStartedActivityForResult
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, cancelled.intent.action)
        // Feeding RESULT_CANCELED back for that intent must leave no dialog. The second tap starts
        // the screen again, and RESULT_OK for it then shows the dialog.
        shadowOf(main).receiveResult(cancelled.intent, Activity.RESULT_CANCELED, null)
        assertNull(ShadowDialog.getLatestDialog())
        tapLocation()
        val launched = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(launched.intent, Activity.RESULT_OK, null)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun createGivesTheWrappedListenerForAnyCall() {
        val listener = object : EventListener() {}
        // A dynamic proxy yields a Call whose every method returns null; that is enough because
        // create is expected to ignore the call.
        val call = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Call::class.java)) { _, _, _ -> null } as Call
        // create must hand back the very listener given to the constructor, not a new one.
        assertSame(listener, ExploreResultHandler(listener).create(call))
    }
}

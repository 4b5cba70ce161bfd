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
import android.os.Looper
import com.aws.amazonlocation.R
import com.aws.amazonlocation.ui.main.MainActivity
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Tasks
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Stands in for Play services' location settings check, which this host lacks. */
@Implements(LocationServices::class)
class SettingsCheckShadow {
    companion object {
        var answer: com.google.android.gms.tasks.Task<LocationSettingsResponse>? = null

        @JvmStatic
        @Implementation
        fun getSettingsClient(activity: Activity): SettingsClient =
            Proxy.newProxyInstance(SettingsClient::class.java.classLoader, arrayOf(SettingsClient::class.java)) { _, _, _ -> answer } as SettingsClient
    }
}

@RunWith(RobolectricTestRunner::class)
class ExploreResultHandlerTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val fragment = ExploreFragment()
    private val handler = ExploreResultHandler(fragment)

    private fun failed(exception: Exception) = TaskSource<Void>().apply { setException(exception) }.task

    private fun resolvable(code: Int) = ResolvableApiException(Status(code, "settings",
        PendingIntent.getActivity(activity, 0, Intent("resolve.settings"), PendingIntent.FLAG_IMMUTABLE)))

    @Test
    fun settingsMetOpenTheDialogAndOtherFailuresOrAnUnaddedFragmentDoNothing() {
        // not added yet: a resolution is dropped
        handler.onComplete(failed(resolvable(6)))
        assertNull(shadowOf(activity).nextStartedActivityForResult)
        activity.supportFragmentManager.beginTransaction().add(fragment, "explore").commitNow()
        // other status codes and plain API errors launch nothing and open nothing
        handler.onComplete(failed(resolvable(8)))
        handler.onComplete(failed(ApiException(Status(6))))
        handler.onActivityResult(ActivityResult(Activity.RESULT_CANCELED, null))
        assertNull(shadowOf(activity).nextStartedActivityForResult)
        assertNull(ShadowDialog.getLatestDialog())
        handler.onComplete(TaskSource<Void>().apply { setResult(null) }.task)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    private fun tapLocation(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        (main.supportFragmentManager.findFragmentById(R.id.fragment_explore) as ExploreFragment).requireView().performClick()
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        return main
    }

    @Test
    @Config(shadows = [SettingsCheckShadow::class], instrumentedPackages = ["com.google.android.gms.location"])
    fun locationControlLaunchesTheSettingsResolutionAndShowsTheDialogOnceResolved() {
        SettingsCheckShadow.answer = Tasks.forException(resolvable(6))
        val main = tapLocation()
        val launched = shadowOf(main).nextStartedActivityForResult
        assertEquals("resolve.settings", launched.intent.action)
        assertNull(ShadowDialog.getLatestDialog())
        shadowOf(main).receiveResult(launched.intent, Activity.RESULT_OK, null)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun locationControlWithoutPlayServicesShowsNothing() {
        val main = tapLocation()
        assertNull(shadowOf(main).nextStartedActivityForResult)
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun createGivesTheWrappedListenerForAnyCall() {
        val listener = object : EventListener() {}
        val call = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Call::class.java)) { _, _, _ -> null } as Call
        assertSame(listener, ExploreResultHandler(listener).create(call))
    }
}

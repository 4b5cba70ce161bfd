/*
 * Drives the cloud-account form through the running main screen under Robolectric. The form
 * appears in two places: the settings fragment, and the connect bottom sheet that opens when
 * tracking is enabled with no account stored. The tests also cover the web page the form links to.
 * Both hosts expose a CloudForm whose five fields are filled from values. Its connect button
 * stores the fields under CloudForm.KEYS and creates a credentials provider, and its disconnect
 * clears storage and restarts the activity. After each tap the main looper is idled, so that
 * posted fragment transactions finish before the asserts run.
 */
package app.ui.common

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import com.aws.amazonlocation.R
import com.aws.amazonlocation.ui.main.MainActivity
import com.aws.amazonlocation.ui.main.setting.AWSCloudInformationFragment
import com.aws.amazonlocation.ui.main.web_view.WebViewActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FormSheetsTest {
    /**
     * JUnit makes a new instance for each test, so each test gets a freshly created, resumed and
     * visible activity.
     */
    private val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
    /**
     * The form writes into this store, and disconnect empties it.
     */
    private val preferences = main.preferenceManager.preferences
    /**
     * The five values match the form's fields and CloudForm.KEYS by position. The first value
     * carries the region prefix that the identity id is later checked against.
     */
    private val values = listOf("eu-west-1:pool", "example.test", "client", "eu-west-1_users", "wss://example.test/mqtt")

    /**
     * The click runs synchronously, and idling then runs the work the click posted, such as
     * fragment commits.
     */
    private fun tap(id: Int) {
        main.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Each value gets a leading blank. Because the stored values later equal values exactly,
     * connect must store the text trimmed.
     */
    private fun fill(form: CloudForm) = form.fields.zip(values).forEach { (field, value) -> field.setText(" $value") }

    @Test
    fun cloudAccountConnectsOnceFilledThenDisconnectWipesItAndRestarts() {
        tap(R.id.btn_cloud_information)
        // single() fails on zero or several such fragments, and the !! fails if the form was not
        // built.
        val form = main.supportFragmentManager.fragments.filterIsInstance<AWSCloudInformationFragment>().single().form!!
        // With no account stored, disconnect is hidden.
        assertEquals(View.GONE, form.disconnect.visibility)
        // Connect enables only once all five fields hold more than blanks.
        form.fields.take(4).forEachIndexed { i, field -> field.setText(values[i]) }
        assertFalse(form.connect.isEnabled)
        // A fifth field that holds only blanks still counts as empty.
        form.fields[4].setText("   ")
        assertFalse(form.connect.isEnabled)
        fill(form)
        assertTrue(form.connect.isEnabled)
        // No credentials provider exists before connecting.
        assertNull(main.credentialsManager.credentialsProvider)

        form.connect.performClick()
        assertEquals(values, CloudForm.KEYS.map { preferences.getString(it, null) })
        // The identity id takes its region prefix from the first value.
        assertTrue(main.credentialsManager.credentialsProvider!!.identityId.startsWith("eu-west-1:"))
        assertEquals(View.VISIBLE, form.disconnect.visibility)

        form.disconnect.performClick()
        // idleFor advances the looper clock by one second, so work posted with a delay, such as
        // the restart, gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(preferences.all.isEmpty())
        assertNull(main.credentialsManager.credentialsProvider)
        assertTrue(main.isDestroyed) // restarted
    }

    @Test
    fun enableTrackingWithoutAnAccountOpensTheConnectSheetWhichLinksToTheGuideAndStoresIt() {
        tap(R.id.btn_tracking)
        tap(R.id.btn_enable_tracking)
        val sheet = main.supportFragmentManager.findFragmentByTag("connect") as ConnectAccountBottomSheetFragment
        sheet.form!!.learnMore.performClick()
        // nextStartedActivity returns the intent the shadow recorded from the learn-more click.
        val started = shadowOf(main).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component!!.className)
        // The link target travels in the KEY_URL extra.
        assertEquals(main.getString(R.string.url_learn_more), started.getStringExtra("KEY_URL"))

        fill(sheet.form!!)
        sheet.form!!.connect.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(values, CloudForm.KEYS.map { preferences.getString(it, null) })
        // A successful connect dismisses the sheet.
        assertNull(main.supportFragmentManager.findFragmentByTag("connect"))
        assertNotNull(main.credentialsManager.credentialsProvider)
        // With an account stored, no connect sheet opens.
        tap(R.id.btn_enable_tracking)
        assertNull(main.supportFragmentManager.findFragmentByTag("connect"))
    }

    @Test
    fun webViewLoadsTheUrlExtraOnly() {
        val url = "https://example.test/guide"
        // The page's WebView is the first child of the content root.
        val page = Robolectric.buildActivity(WebViewActivity::class.java, Intent().putExtra("KEY_URL", url)).setup().get()
        assertEquals(url, shadowOf(page.window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as WebView).lastLoadedUrl)
        val none = Robolectric.buildActivity(WebViewActivity::class.java, Intent()).setup().get()
        // Without the extra, nothing is loaded.
        assertNull(shadowOf(none.window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as WebView).lastLoadedUrl)
    }
}

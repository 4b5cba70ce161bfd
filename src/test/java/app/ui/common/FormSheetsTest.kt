package app.ui.common

import android.content.Intent
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.aws.amazonlocation.R
import com.aws.amazonlocation.ui.main.MainActivity
import com.aws.amazonlocation.ui.main.setting.AWSCloudInformationFragment
import com.aws.amazonlocation.ui.main.web_view.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FormSheetsTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /** Fills the fields one by one; connect enables only once all five hold more than blanks. */
    private fun checkForm(form: CloudForm) {
        assertFalse(form.connect.isEnabled)
        form.fields.take(4).forEachIndexed { i, field -> field.setText("value $i") }
        assertFalse(form.connect.isEnabled)
        form.fields[4].setText("   ")
        assertFalse(form.connect.isEnabled)
        form.fields[4].setText("wss://example.test/mqtt")
        assertTrue(form.connect.isEnabled)
        form.fields[0].setText("")
        assertFalse(form.connect.isEnabled)
    }

    @Test
    fun connectSheetRevalidatesAndOpensItsLinkInTheWebView() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val sheet = BottomSheetFragmentL()
        sheet.showNow(main.supportFragmentManager, "connect")
        checkForm(sheet.form!!)
        sheet.form!!.learnMore.performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component!!.className)
        assertEquals(main.getString(R.string.url_learn_more), started.getStringExtra("KEY_URL"))
    }

    @Test
    fun cloudInformationRevalidatesOnEveryEdit() {
        val fragment = AWSCloudInformationFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        checkForm(fragment.form!!)
    }

    @Test
    fun webViewLoadsTheUrlExtraOnly() {
        val url = "https://example.test/guide"
        val page = Robolectric.buildActivity(WebViewActivity::class.java, Intent().putExtra("KEY_URL", url)).setup().get()
        assertEquals(url, shadowOf(page.window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as WebView).lastLoadedUrl)
        val none = Robolectric.buildActivity(WebViewActivity::class.java, Intent()).setup().get()
        assertNull(shadowOf(none.window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as WebView).lastLoadedUrl)
    }
}

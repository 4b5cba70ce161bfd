/*
 * Checks that view bindings find their views in each inflated layout, and fail with a
 * NullPointerException naming the first view they cannot find. Layouts are inflated with the app
 * theme. Chosen views are removed from their parents before binding, to stand for layouts that
 * lack them.
 */
package app.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.appcompat.view.ContextThemeWrapper
import com.aws.amazonlocation.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_AmazonLocation)

    /**
     * Each id in without must exist in the layout, since its view is looked up and detached from
     * its parent.
     */
    private fun inflate(layout: Int, vararg without: Int): View = LayoutInflater.from(context).inflate(layout, null).also { root ->
        without.forEach { id -> root.findViewById<View>(id).let { (it.parent as ViewGroup).removeView(it) } }
    }

    /**
     * Expects bind to throw a NullPointerException whose message is the fixed prefix plus the
     * entry name of id, such as tv_no_matching_found.
     */
    private fun missing(id: Int, bind: () -> Any) {
        val error = runCatching { bind() }.exceptionOrNull()
        assertTrue(error is NullPointerException)
        assertEquals("Missing required view with ID: com.aws.amazonlocation:id/" + context.resources.getResourceEntryName(id), error!!.message)
    }

    @Test
    fun bindingsBindTheirLayoutsAndNameAMissingView() {
        val noData = NoDataBinding.bind(inflate(R.layout.layout_no_data_found))
        assertEquals(R.id.tv_no_matching_found, noData.noMatchText.id)
        val sheet = SheetViews.bind(inflate(R.layout.bottom_sheet_map_style))
        assertEquals(R.id.cl_search_filter, sheet.filterLayout.id)
        assertEquals(R.id.rv_map_style, sheet.mapStyleList.id)
        assertNotNull(sheet.amazonLogoImage)
        // The tracking-sheet logo view is optional in this binding: removing it leaves the field
        // null instead of failing.
        val tracking = TrackingBinding.bind(inflate(R.layout.layout_tracking, R.id.img_amazon_logo_tracking_sheet))
        assertTrue(tracking.searchLoaderSheet.rootView is ScrollView)
        assertNull(tracking.imgAmazonLogoTrackingSheet)
        assertEquals(R.id.spinnerChangeBus, ChangeRouteBinding.bind(inflate(R.layout.layout_change_route)).spinnerChangeBus.id)

        // Each case removes exactly one view, so the message must name that same id.
        missing(R.id.tv_no_matching_found) { NoDataBinding.bind(inflate(R.layout.layout_no_data_found, R.id.tv_no_matching_found)) }
        missing(R.id.iv_search) { SheetViews.bind(inflate(R.layout.bottom_sheet_map_style, R.id.iv_search)) }
        // a view missing inside the nested no-data layout is named by the nested bind
        missing(R.id.iv_search_no_data_found) { SheetViews.bind(inflate(R.layout.bottom_sheet_map_style, R.id.iv_search_no_data_found)) }
        missing(R.id.view_tracking) { TrackingBinding.bind(inflate(R.layout.layout_tracking, R.id.view_tracking)) }
        missing(R.id.iv_amazon_info_tracking_sheet) { ChangeRouteBinding.bind(inflate(R.layout.layout_change_route, R.id.iv_amazon_info_tracking_sheet)) }
    }
}

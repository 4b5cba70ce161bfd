/*
 * Exercises the map style picker in its two forms, a bottom sheet opened from the map and a full
 * settings fragment, through the main activity under Robolectric. Picking a row changes the style
 * label shown on the map view. Filter checkboxes toggle option flags held in each screen's view
 * model. The search box narrows the style list, or shows an empty-result layout when nothing
 * matches. The sheet test also checks the sheet's full height, disabled dragging, image fading by
 * sheet state, restoration after recreation, and which keys close it.
 */
package app.ui.mapstyle

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.amplifyframework.geo.maplibre.view.MapLibreView
import com.aws.amazonlocation.R
import com.aws.amazonlocation.ui.main.MainActivity
import com.aws.amazonlocation.ui.main.map_style.MapStyleFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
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
class MapStyleScreensTest {
    /**
     * The controller is kept, not just the activity, so the test can call recreate(). main reads
     * the current activity on each use because recreate replaces it.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup().visible()
    private val main get() = controller.get()
    private val styleOnMap get() = main.findViewById<MapLibreView>(R.id.map_view).styleLabel.text.toString()

    private fun tap(id: Int) {
        main.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Lays the list out and returns its rows. */
    private fun rows(root: View, list: Int): List<View> {
        // RecyclerView creates and binds view holders only during layout. The width is fixed at
        // exactly 1080, and the height may grow to 20000 so every row gets laid out.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        root.layout(0, 0, 1080, root.measuredHeight)
        val rv = root.findViewById<RecyclerView>(list)
        // findViewHolderForAdapterPosition gives null for a row that was not laid out, and the !!
        // then fails.
        return (0 until rv.adapter!!.itemCount).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /**
     * Lays the root out again on every call, then clicks the checkbox in the given row of the
     * given list.
     */
    private fun ViewGroup.check(row: Int, list: Int) = rows(this, list)[row].findViewById<CheckBox>(R.id.cb_option).performClick()

    /**
     * The nullable cast yields null once no fragment is tagged "map_style", which the close checks
     * rely on.
     */
    private fun sheet() = main.supportFragmentManager.findFragmentByTag("map_style") as MapStyleBottomSheetFragment?

    @Test
    fun sheetFromTheMapPutsPickedStylesOnItFadesWhenExpandedSurvivesARestartAndCloses() {
        tap(R.id.btn_map_style)
        val dialog = sheet()!!.dialog as BottomSheetDialog
        val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, bottomSheet.layoutParams.height)
        // The sheet fills the window height and cannot be dragged.
        assertFalse(BottomSheetBehavior.from(bottomSheet).isDraggable)

        val root = sheet()!!.requireView() as ViewGroup
        // Rows 7 and 0 of the unfiltered list give the labels asserted next.
        rows(root, R.id.rv_map_style)[7].performClick()
        assertEquals("HERE Contrast", styleOnMap)
        rows(root, R.id.rv_map_style)[0].performClick()
        assertEquals("Esri Light", styleOnMap)

        // SheetStateCallback: expanded fades the logo and info images, collapsed restores them.
        val fading = listOf(R.id.img_amazon_logo_map_style, R.id.iv_amazon_info_map_style).map { root.findViewById<View>(it) }
        // Setting the state and idling delivers the state callback that changes the alpha.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(0f, 0f), fading.map { it.alpha })
        dialog.behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(1f, 1f), fading.map { it.alpha })

        // Tapping the filter icon reveals the provider and type lists.
        root.findViewById<View>(R.id.img_filter).performClick()
        // Provider row 1 and type row 0 map to firstLayerOptions[1] and thirdLayerOptions[0].
        root.check(1, R.id.rv_provider)
        root.check(0, R.id.rv_type)
        assertTrue(sheet()!!.mapStyleViewModel.firstLayerOptions[1].isSelected)
        assertTrue(sheet()!!.mapStyleViewModel.thirdLayerOptions[0].isSelected)
        // HERE vector styles with "explore" in the name
        root.findViewById<EditText>(R.id.et_search_map).setText(" EXPLORE")
        // Within the active filters, the leading blank and the upper case still leave two matches.
        assertEquals(2, root.findViewById<RecyclerView>(R.id.rv_map_style).adapter!!.itemCount)
        root.findViewById<EditText>(R.id.et_search_map).setText("Grab")
        // When no style matches, the empty layout shows and the list is gone.
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.layout_no_data_found).visibility)
        assertEquals(View.GONE, root.findViewById<View>(R.id.rv_map_style).visibility)

        // Restarted with the sheet shown, the sheet comes back with the new screen's callbacks.
        controller.recreate()
        // Idling lets the recreated activity restore the sheet fragment.
        shadowOf(Looper.getMainLooper()).idle()
        // (the restored search text finds nothing until it is cleared)
        sheet()!!.requireView().findViewById<EditText>(R.id.et_search_map).setText("")
        // Row 12 of the list shown after the search is cleared.
        rows(sheet()!!.requireView(), R.id.rv_map_style)[12].performClick()
        assertEquals("Grab Dark", styleOnMap)
        // Keys other than back are swallowed; back and the close control close the sheet.
        sheet()!!.dialog!!.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A))
        shadowOf(Looper.getMainLooper()).idle()
        // A non-back key leaves the dialog open.
        assertTrue(sheet()!!.dialog!!.isShowing)
        // Dialog acts on back only when the key is released after a tracked press, so both the
        // down and the up event are sent.
        sheet()!!.dialog!!.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        sheet()!!.dialog!!.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(sheet())
        tap(R.id.btn_map_style)
        // The sheet is reopened so that the close control can be checked on its own.
        sheet()!!.requireView().findViewById<View>(R.id.iv_map_style_close).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(sheet())
    }

    @Test
    fun settingsScreenPutsPickedStylesOnTheMapTogglesFiltersSearchesAndGoesBack() {
        tap(R.id.btn_map_style_settings)
        val screen = main.supportFragmentManager.fragments.filterIsInstance<MapStyleFragment>().single()
        val root = screen.requireView() as ViewGroup
        // isShown is true only when the view and all its ancestors are visible.
        assertTrue(root.isShown)
        rows(root, R.id.rv_map_style)[3].performClick()
        assertEquals("Esri Dark Gray", styleOnMap)
        // one list: providers, then attributes, then types
        root.check(0, R.id.rv_provider)
        // Positions 0, 5 and 6 of the combined list land on first-group entry 0, second-group
        // entry 1 and third-group entry 0, as checked below.
        root.check(5, R.id.rv_provider)
        root.check(6, R.id.rv_provider)
        assertTrue(screen.mapStyleViewModel.firstStyleOptions[0].isSelected)
        assertTrue(screen.mapStyleViewModel.secondStyleOptions[1].isSelected)
        assertTrue(screen.mapStyleViewModel.thirdStyleOptions[0].isSelected)
        // Esri dark vector styles
        root.findViewById<EditText>(R.id.et_search_map).setText("gray")
        // Only one style matches "gray".
        assertEquals(1, root.findViewById<RecyclerView>(R.id.rv_map_style).adapter!!.itemCount)
        root.findViewById<EditText>(R.id.et_search_map).setText("streets light")
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.layout_no_data_found).visibility)

        root.findViewById<View>(R.id.iv_map_style_back).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.supportFragmentManager.fragments.none { it is MapStyleFragment })
        tap(R.id.btn_map_style_settings)
        // Both the back control and system back remove the settings screen.
        main.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.supportFragmentManager.fragments.none { it is MapStyleFragment })
    }
}

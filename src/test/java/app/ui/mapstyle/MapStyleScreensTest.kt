package app.ui.mapstyle

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.aws.amazonlocation.R
import com.aws.amazonlocation.ui.main.MainActivity
import com.aws.amazonlocation.ui.main.map_style.MapStyleFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class MapStyleScreensTest {
    private val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** Lays the list out and returns its rows. */
    private fun rows(root: View, list: Int): List<View> {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        root.layout(0, 0, 1080, root.measuredHeight)
        val rv = root.findViewById<RecyclerView>(list)
        return (0 until rv.adapter!!.itemCount).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun ViewGroup.check(row: Int, list: Int) = rows(this, list)[row].findViewById<CheckBox>(R.id.cb_option).performClick()

    @Test
    fun sheetFillsTheScreenForwardsBackPicksStylesTogglesLayersAndSearches() {
        val picked = mutableListOf<Pair<Int, Int>>()
        var cancels = 0
        val sheet = MapStyleBottomSheetFragment({ tab, position -> picked += tab to position }, { cancels++ })
        sheet.showNow(main.supportFragmentManager, "style")
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = sheet.dialog!!
        val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, bottomSheet.layoutParams.height)
        assertFalse(BottomSheetBehavior.from(bottomSheet).isDraggable)

        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A))
        assertEquals(0, cancels)
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertEquals(1, cancels)

        val root = sheet.requireView() as ViewGroup
        rows(root, R.id.rv_map_style)[7].performClick()
        assertEquals(listOf(1 to 1), picked)
        ExploreSelectionListener(sheet).onStyleSelected(-1, 2)
        assertEquals(1, picked.size)

        root.findViewById<View>(R.id.img_filter).performClick()
        root.check(1, R.id.rv_provider)
        root.check(0, R.id.rv_type)
        assertTrue(sheet.mapStyleViewModel.firstLayerOptions[1].isSelected)
        assertTrue(sheet.mapStyleViewModel.thirdLayerOptions[0].isSelected)

        // HERE vector styles with "explore" in the name
        root.findViewById<EditText>(R.id.et_search_map).setText(" EXPLORE")
        assertEquals(2, root.findViewById<RecyclerView>(R.id.rv_map_style).adapter!!.itemCount)
        root.findViewById<EditText>(R.id.et_search_map).setText("Grab")
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.layout_no_data_found).visibility)
        assertEquals(View.GONE, root.findViewById<View>(R.id.rv_map_style).visibility)
    }

    @Test
    fun settingsScreenTogglesStylesAndSearches() {
        val screen = MapStyleFragment()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val root = screen.requireView() as ViewGroup
        // one list: providers, then attributes, then types
        root.check(0, R.id.rv_provider)
        root.check(5, R.id.rv_provider)
        root.check(6, R.id.rv_provider)
        assertTrue(screen.mapStyleViewModel.firstStyleOptions[0].isSelected)
        assertTrue(screen.mapStyleViewModel.secondStyleOptions[1].isSelected)
        assertTrue(screen.mapStyleViewModel.thirdStyleOptions[0].isSelected)
        // Esri dark vector styles
        root.findViewById<EditText>(R.id.et_search_map).setText("gray")
        assertEquals(1, root.findViewById<RecyclerView>(R.id.rv_map_style).adapter!!.itemCount)
        root.findViewById<EditText>(R.id.et_search_map).setText("streets light")
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.layout_no_data_found).visibility)
    }
}

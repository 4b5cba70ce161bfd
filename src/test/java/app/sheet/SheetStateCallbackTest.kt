/*
 * Feeds bottom sheet states to SheetStateCallback.onStateChanged and checks four effects. These
 * are the alpha of the logo and info images, the state of the directions behavior held by
 * SheetController, the controller's isActive and isHidden flags, and MainActivity.isExpanded. The
 * hidden state is replayed under several setups, each changing one input: no holder, an overlay, a
 * tracking delegate and behavior holder, isPending, and a collapsed delegate.
 */
package app.sheet

import android.view.LayoutInflater
import android.view.View
import app.binding.SheetViews
import app.hilt.SheetHolder
import com.aws.amazonlocation.R
import com.aws.amazonlocation.ui.main.MainActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HALF_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import simulation.SheetOverlay
import tracking.SheetDelegate

@RunWith(RobolectricTestRunner::class)
class SheetStateCallbackTest {
    private val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    /**
     * Inflated without a parent, so these views exist only for the callback; main fills both of
     * the callback's last two constructor arguments.
     */
    private val views = SheetViews.bind(LayoutInflater.from(main).inflate(R.layout.bottom_sheet_map_style, null))
    /**
     * Starts expanded, so the test can see the callback collapse it or leave it alone.
     */
    private val directions = BottomSheetBehavior<View>().apply { state = STATE_EXPANDED }
    private val controller = SheetController(directions)
    private val callback = SheetStateCallback(views, controller, main, main)

    /**
     * Builds a SheetDelegate for the activity whose behavior sits in the given state.
     */
    private fun sheet(state: Int) = SheetDelegate(main).apply { behavior = BottomSheetBehavior<View>().apply { this.state = state } }

    private fun hide(): Boolean {
        // isActive is set to true before each hidden event, so the returned value shows whether
        // the callback cleared it.
        controller.isActive = true
        callback.onStateChanged(views.rootLayout, STATE_HIDDEN)
        return controller.isActive
    }

    @Test
    fun statesSetTheFadingViewsAndTheControllerFlags() {
        callback.onStateChanged(views.rootLayout, STATE_EXPANDED)
        // Expanded fades both images to alpha 0, and half-expanded brings them back to 1.
        assertEquals(listOf(0f, 0f), listOf(views.amazonLogoImage!!.alpha, views.amazonInfoImage!!.alpha))
        callback.onStateChanged(views.rootLayout, STATE_HALF_EXPANDED)
        assertEquals(listOf(1f, 1f), listOf(views.amazonLogoImage!!.alpha, views.amazonInfoImage!!.alpha))
        // With isLocked and isBusy both false, half-expanded leaves the directions sheet expanded.
        // With both true, the same event collapses it.
        assertEquals(STATE_EXPANDED, directions.state)
        controller.isLocked = true
        controller.isBusy = true
        callback.onStateChanged(views.rootLayout, STATE_HALF_EXPANDED)
        assertEquals(STATE_COLLAPSED, directions.state)
        controller.isBusy = false

        // no holder: no delegate and no overlay, so the sheet goes inactive
        assertFalse(hide())
        // Hiding sets isHidden, and the collapsed event below clears it again.
        assertTrue(controller.isHidden)
        callback.onStateChanged(views.rootLayout, STATE_COLLAPSED)
        assertFalse(controller.isHidden)

        controller.holder = object : SheetHolder() {}.apply { panel = main }
        main.delegate = null // no tracking sheet: straight to the overlay check
        main.overlay = SheetOverlay().apply { isShowing = true }
        // A showing overlay keeps the sheet active even with no delegate.
        assertTrue(hide())
        main.delegate = sheet(STATE_EXPANDED)
        main.behaviorHolder = sheet(STATE_EXPANDED)
        assertTrue(hide())
        main.overlay!!.isShowing = false
        // Once the overlay stops showing, with both delegate and behavior holder expanded, hiding
        // deactivates the sheet and leaves isExpanded false.
        assertFalse(hide())
        assertFalse(main.isExpanded)
        controller.isPending = true
        // In this setup, isPending alone keeps the sheet active.
        assertTrue(hide())
        controller.isPending = false
        main.delegate = sheet(STATE_COLLAPSED)
        // Switching the delegate to collapsed keeps the sheet active and sets isExpanded on the
        // activity.
        assertTrue(hide())
        assertTrue(main.isExpanded)
    }
}

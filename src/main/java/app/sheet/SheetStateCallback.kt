/*
 * Reacts to bottom-sheet state changes by fading two header images and updating a flag on the
 * controller. Expanded hides the images, collapsed and half-expanded show them, and each of those
 * clears the flag, while hidden sets it. On hidden, it inspects the controller's holder panel.
 * With a delegate present and the controller neither busy nor pending, it either marks the panel
 * expanded or falls to the overlay check. Without a delegate, it goes straight to the overlay
 * check, which clears isActive when no overlay is showing.
 */
package app.sheet

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.binding.SheetViews
import app.hilt.SheetPanel
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * A null activity, panel or image makes the step that uses it do nothing.
 */
internal class SheetStateCallback(
    private val views: SheetViews,
    private val controller: SheetController,
    private val activity: FragmentActivity?,
    private val panel: SheetPanel?,
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                views.amazonLogoImage?.alpha = 0f
                views.amazonInfoImage?.alpha = 0f
                controller.applyFlag(false)
            }

            BottomSheetBehavior.STATE_COLLAPSED -> {
                views.amazonLogoImage?.alpha = 1f
                views.amazonInfoImage?.alpha = 1f
                controller.applyFlag(false)
            }

            BottomSheetBehavior.STATE_HIDDEN -> {
                controller.applyFlag(true)

                val delegate = controller.holder?.panel?.delegate
                if (delegate != null) {
                    // Read before the parent check, so a collapsed delegate, or a missing or
                    // collapsed parent, leads to marking the panel expanded.
                    val collapsed = delegate.behavior?.state == BottomSheetBehavior.STATE_COLLAPSED

                    // While busy or pending, hiding changes nothing beyond the flag set above.
                    if (!controller.isBusy && !controller.isPending) {
                        val parent = controller.holder?.panel?.behaviorHolder
                        // Only a present, non-collapsed parent sheet falls back to the overlay handling
                        if (!collapsed && parent != null &&
                            parent.behavior?.state != BottomSheetBehavior.STATE_COLLAPSED
                        ) {
                            val overlay = controller.holder?.panel?.overlay?.isShowing == true
                            if (overlay) {
                                controller.holder?.panel?.overlay?.isShowing = true
                            } else controller.isActive = false
                        } else panel?.isExpanded = true
                    }
                } else {
                    val overlay = controller.holder?.panel?.overlay?.isShowing == true
                    if (overlay) {
                        controller.holder?.panel?.overlay?.isShowing = true
                    } else controller.isActive = false
                }
            }

            BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                views.amazonLogoImage?.alpha = 1f
                views.amazonInfoImage?.alpha = 1f
                // Both conditions must hold: locked but not busy leaves the search sheet where it
                // is.
                if (controller.isLocked && controller.isBusy) {
                    controller.mBottomSheetDirectionsSearch.setState(BottomSheetBehavior.STATE_COLLAPSED)
                }

                controller.applyFlag(false)
                activity?.let { SheetActivityUtils.onHalfExpanded(it) }
            }

            else -> Unit
        }
    }

    /**
     * Slide offsets are ignored, so only settled states act.
     */
    override fun onSlide(bottomSheet: View, slide: Float) = Unit
}

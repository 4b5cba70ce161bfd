package app.sheet

import android.view.View
import app.hilt.SheetHolder
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * The state that SheetStateCallback reads and sets for the map screen's sheets: the fragment that
 * holds them, the directions search sheet, and the busy, pending, locked, active and hidden flags.
 */
class SheetController(val mBottomSheetDirectionsSearch: BottomSheetBehavior<View>) {
    /**
     * Null until a fragment is set to hold the sheets.
     */
    var holder: SheetHolder? = null
    var isBusy = false
    var isPending = false
    var isLocked = false
    var isActive = false
    var isHidden = false

    /**
     * Sets only isHidden; the other flags are left as they are.
     */
    fun applyFlag(hidden: Boolean) {
        isHidden = hidden
    }
}

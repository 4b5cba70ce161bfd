/*
 * Sets up the owner's bottom sheet when its dialog appears: it finds the Material sheet container,
 * turns off dragging and stretches the container to the parent's full height. The same steps run
 * for two owner types, and any other owner leaves the dialog as it is.
 */
package app.ui.common

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import app.ui.mapstyle.BaseBottomSheetFragment
import com.aws.amazonlocation.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Makes the bottom sheet fill the parent height when the dialog is shown.
 */
class DialogShowListener(private val owner: BottomSheetDialogFragment) : DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface?) {
        when (owner) {
            is BaseBottomSheetFragment -> {
                // The cast throws ClassCastException if the shown dialog is not a
                // BottomSheetDialog.
                val dialog = dialogInterface as BottomSheetDialog
                val bottomSheetView = dialog.findViewById<View>(R.id.design_bottom_sheet)
                // If no view has the container id, nothing changes.
                bottomSheetView?.let { view ->
                    BottomSheetBehavior.from(view).isDraggable = false
                    // Writing the edited params back through the setter makes the view lay out
                    // again at the new height.
                    val layoutParams = view.layoutParams
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    view.layoutParams = layoutParams
                }
            }
            is BottomSheetFragment -> {
                val dialog = dialogInterface as BottomSheetDialog
                val bottomSheetView = dialog.findViewById<View>(R.id.design_bottom_sheet)
                bottomSheetView?.let { view ->
                    BottomSheetBehavior.from(view).isDraggable = false
                    val layoutParams = view.layoutParams
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    view.layoutParams = layoutParams
                }
            }
        }
    }

}

package app.ui.common

import android.content.DialogInterface
import android.view.KeyEvent
import app.ui.mapstyle.MapStyleBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Forwards a back key press to the owner's dismiss listener.
 */
class DialogKeyListener(private val owner: BottomSheetDialogFragment) : DialogInterface.OnKeyListener {

    /**
     * The event's action is never checked, so each back key event, down or up, reaches onCancel.
     * Returning true consumes every key, including for other owner types.
     */
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        when (owner) {
            is MapStyleBottomSheetFragment -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    owner.dismissListener.onCancel(owner.dialog)
                }
            }
            is BottomSheetFragment -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    owner.dismissListener.onCancel(owner.dialog)
                }
            }
        }
        // Consuming the event keeps the dialog from handling back itself.
        return true
    }
}

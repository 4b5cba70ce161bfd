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
     * Only the back key's up event reaches onCancel, so one press cancels once.
     * Returning true consumes every key, including for other owner types.
     */
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        when (owner) {
            is MapStyleBottomSheetFragment -> {
                if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP) {
                    owner.dismissListener.onCancel(owner.dialog)
                }
            }
            is BottomSheetFragment -> {
                if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP) {
                    owner.dismissListener.onCancel(owner.dialog)
                }
            }
        }
        // Consuming the event keeps the dialog from handling back itself.
        return true
    }
}

/*
 * Bottom sheet fragment that holds a cancel listener and, on each dialog it creates, installs a
 * show listener and a key listener that both receive this fragment.
 */
package app.ui.common

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A full-height sheet whose back key goes to dismissListener.
 */
open class BottomSheetFragment(@JvmField val dismissListener: DialogInterface.OnCancelListener) : BottomSheetDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener(DialogShowListener(this@BottomSheetFragment))
            setOnKeyListener(DialogKeyListener(this@BottomSheetFragment))
        }
}

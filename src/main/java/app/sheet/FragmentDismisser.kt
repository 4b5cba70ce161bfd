package app.sheet

import androidx.fragment.app.DialogFragment
import app.hilt.SheetPanel

object FragmentDismisser {
    /**
     * Dismisses every dialog and sheet shown on the panel, then restarts it.
     */
    @JvmStatic
    fun dismiss(panel: SheetPanel) {
        // Allowing state loss lets dismissal work even after the state is saved; recreate then
        // rebuilds the activity.
        panel.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
            .forEach { it.dismissAllowingStateLoss() }
        panel.recreate()
    }
}

package app.sheet

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity

object SheetActivityUtils {
    /** A sheet stopped half way: the keyboard is put away so the sheet's content shows. */
    @JvmStatic
    fun onHalfExpanded(activity: FragmentActivity) {
        // Without a focused view there is no window token to pass, so it returns.
        val view = activity.currentFocus ?: return
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }
}

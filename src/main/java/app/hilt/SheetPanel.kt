package app.hilt

import androidx.lifecycle.lifecycleScope
import com.aws.amazonlocation.utils.CredentialsManager
import com.aws.amazonlocation.utils.PreferenceManager
import kotlinx.coroutines.launch
import simulation.SheetOverlay
import tracking.SheetDelegate

/**
 * The activity that holds the map and its sheets; the component injects its managers once,
 * when its context becomes available.
 */
abstract class SheetPanel : HiltComponentActivity() {
    /**
     * Set by ActivityScope.injectActivity; reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var preferenceManager: PreferenceManager
    lateinit var credentialsManager: CredentialsManager

    /** The tracking sheet, the sheet it opens from and the route simulation (SheetStateCallback). */
    var delegate: SheetDelegate? = null
    var behaviorHolder: SheetDelegate? = null
    var overlay: SheetOverlay? = null

    /** Set when a hidden sheet hands back to this panel's sheet, which then shows expanded. */
    var isExpanded = false

    /** Signs out, wipes the stored settings and restarts (ClearDataRestartCoroutine). */
    fun clearDataAndRestart() {
        // Runs in lifecycleScope, so the work is cancelled when the activity is destroyed.
        lifecycleScope.launch { ClearDataRestartCoroutine(this@SheetPanel)(this) }
    }
}

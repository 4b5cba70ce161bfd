package app.hilt

import androidx.lifecycle.lifecycleScope
import com.aws.amazonlocation.utils.CredentialsManager
import com.aws.amazonlocation.utils.PreferenceManager
import kotlinx.coroutines.launch

/**
 * The activity that holds the map and its sheets; the component injects its managers once,
 * when its context becomes available.
 */
abstract class SheetPanel : HiltComponentActivity() {
    lateinit var preferenceManager: PreferenceManager
    lateinit var credentialsManager: CredentialsManager

    /** Signs out, wipes the stored settings and restarts (ClearDataRestartCoroutine). */
    fun clearDataAndRestart() {
        lifecycleScope.launch { ClearDataRestartCoroutine(this@SheetPanel)(this) }
    }
}

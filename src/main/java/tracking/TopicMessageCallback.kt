package tracking

import android.widget.Toast
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.amazonaws.mobileconnectors.iot.AWSIotMqttNewMessageCallback
/**
 * Shows each message that arrives on a tracker topic on the tracking screen.
 */
class TopicMessageCallback(
    private val messageType: Int,
    private val mapFragment: SheetDelegate
) : AWSIotMqttNewMessageCallback {
    override fun onMessageArrived(topic: String?, data: ByteArray?) {
        // A null payload shows nothing; the bytes are read as UTF-8.
        val message = data?.toString(Charsets.UTF_8) ?: return
        // Toasts must be shown on the UI thread.
        ThreadUtils.runOnUiThread {
            // A null context skips the toast.
            mapFragment.context?.let { Toast.makeText(it, message, Toast.LENGTH_LONG).show() }
        }
    }
}

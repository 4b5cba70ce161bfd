/*
 * Receives MQTT client status changes and hands each one, with the topic name and any error, to a
 * MqttStatusUiUpdate run on the UI thread, so that its view and tracking-state changes happen
 * there.
 */
package tracking

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.amazonaws.mobileconnectors.iot.AWSIotMqttClientStatusCallback

class MqttStatusCallback(
    private val mapFragment: SheetDelegate,
    private val topicName: String?
) :
    AWSIotMqttClientStatusCallback {
    override fun onStatusChanged(
        status: AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus?,
        throwable: Throwable?
    ) {
        ThreadUtils.runOnUiThread(
            MqttStatusUiUpdate(
                status,
                mapFragment,
                topicName,
                throwable
            )
        )
    }
}

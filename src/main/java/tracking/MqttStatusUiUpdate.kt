/*
 * Turns one MQTT client status into UI and tracking changes, and runs on the UI thread. Connected
 * refreshes the tracking state and subscribes to the topic's tracker channel. ConnectionLost logs
 * the error and refreshes the state only while tracking. ConnectionLost and any unlisted or null
 * status reset the controls to the stopped look. Connecting and Reconnecting change nothing.
 */
package tracking

import com.amazonaws.mobileconnectors.iot.AWSIotMqttClientStatusCallback
import com.amazonaws.mobileconnectors.iot.AWSIotMqttQos
import util.CommonUtils

class MqttStatusUiUpdate(
    private val status: AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus?,
    private val mapFragment: SheetDelegate,
    private val topicName: String?,
    private val throwable: Throwable?
) : Runnable {
    override fun run() {
        when (status) {
            AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.Connecting -> {
                //ignore
            }
            AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.Connected -> {
                mapFragment.updateTrackingState()
                // With no topic name, nothing is subscribed. A null mqttManager also skips the
                // subscription silently. For topic "abc", the client subscribes to "abc/tracker"
                // at QoS 0.
                topicName?.let {
                    try {
                        mapFragment.mqttManager?.subscribeToTopic(
                            topicName.plus("/tracker"),
                            AWSIotMqttQos.QOS0,
                            TopicMessageCallback(3, mapFragment)
                        )
                    } catch (e: Exception) {
                        // A failed subscribe is only logged; the tracking state has already been
                        // updated, so the UI can show tracking with no messages arriving.
                        e.printStackTrace()
                    }
                }
            }
            AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.Reconnecting -> {
                //ignore
            }
            AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.ConnectionLost -> {
                throwable?.printStackTrace()
                // updateTrackingState is called only while isTracking is true.
                if (mapFragment.isTracking) mapFragment.updateTrackingState()
                showStopped()
            }
            else -> {
                // Catches a null status and any value not matched above.
                showStopped()
            }
        }
    }

    /**
     * Hides the loader, shows the stop-tracking label and re-enables the start card; does nothing
     * if the binding is null.
     */
    private fun showStopped() {
        mapFragment.trackingBinding?.let {
            CommonUtils.hide(it.viewLoader)
            CommonUtils.show(it.tvStopTracking)
            it.cardStartTracking.setEnabled(true)
        }
    }
}

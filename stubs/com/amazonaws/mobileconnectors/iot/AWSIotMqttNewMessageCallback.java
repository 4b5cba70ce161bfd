// Stand-in for the cloud vendor's IoT MQTT client: the callback for a message on a topic.
package com.amazonaws.mobileconnectors.iot;

public interface AWSIotMqttNewMessageCallback {
    void onMessageArrived(String topic, byte[] data);
}

// Stand-in for the cloud vendor's IoT MQTT manager: no broker; it reports the status changes that
// its connect and disconnect cause, and keeps the subscriptions asked for.
package com.amazonaws.mobileconnectors.iot;

import com.amazonaws.auth.CognitoCredentialsProvider;

import java.util.ArrayList;

public class AWSIotMqttManager {
    public static final class Subscription {
        public final String topic;
        public final AWSIotMqttQos qos;
        public final AWSIotMqttNewMessageCallback callback;

        Subscription(String topic, AWSIotMqttQos qos, AWSIotMqttNewMessageCallback callback) {
            this.topic = topic;
            this.qos = qos;
            this.callback = callback;
        }
    }

    public final ArrayList<Subscription> subscriptions = new ArrayList<>();
    private AWSIotMqttClientStatusCallback statusCallback;

    public void subscribeToTopic(String topic, AWSIotMqttQos qos, AWSIotMqttNewMessageCallback callback) {
        subscriptions.add(new Subscription(topic, qos, callback));
    }

    /** Connects, unless connected already: Connecting, then Connected. */
    public void connect(CognitoCredentialsProvider credentialsProvider, AWSIotMqttClientStatusCallback statusCallback) {
        if (this.statusCallback != null) {
            return;
        }
        this.statusCallback = statusCallback;
        // Both statuses arrive at once on the calling thread; the real manager reports them later
        // from its own thread.
        statusCallback.onStatusChanged(AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.Connecting, null);
        statusCallback.onStatusChanged(AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.Connected, null);
    }

    /** Drops the connection and its subscriptions: ConnectionLost; false when not connected. */
    public boolean disconnect() {
        AWSIotMqttClientStatusCallback callback = statusCallback;
        if (callback == null) {
            return false;
        }
        statusCallback = null;
        subscriptions.clear();
        callback.onStatusChanged(AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.ConnectionLost, null);
        return true;
    }
}

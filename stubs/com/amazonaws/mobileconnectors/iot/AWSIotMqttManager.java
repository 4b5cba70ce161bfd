// Stand-in for the cloud vendor's IoT MQTT manager: no broker; it keeps the subscriptions asked for.
package com.amazonaws.mobileconnectors.iot;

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

    public void subscribeToTopic(String topic, AWSIotMqttQos qos, AWSIotMqttNewMessageCallback callback) {
        subscriptions.add(new Subscription(topic, qos, callback));
    }
}

// Stand-in for the cloud vendor's IoT MQTT client: delivery levels.
package com.amazonaws.mobileconnectors.iot;

public enum AWSIotMqttQos {
    QOS0, QOS1
}

// Stand-in for the vendor's IoT service client (a cloud service that can't be reached here): it
// records each policy attachment it is asked for as "policy -> target @ region".
package com.amazonaws.services.iot;

import com.amazonaws.auth.CognitoCredentialsProvider;
import com.amazonaws.regions.Region;
import com.amazonaws.services.iot.model.AttachPolicyRequest;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AWSIotClient {
    public static final List<String> ATTACHED = new CopyOnWriteArrayList<>();
    private Region region;

    public AWSIotClient(CognitoCredentialsProvider credentialsProvider) {
    }

    public void setRegion(Region region) {
        this.region = region;
    }

    public void attachPolicy(AttachPolicyRequest request) {
        if (request.getTarget() == null) {
            throw new IllegalArgumentException("attachPolicy needs a target");
        }
        // This only records the request; the real client sends it to the IoT service.
        ATTACHED.add(request.getPolicyName() + " -> " + request.getTarget() + " @ "
                + (region == null ? null : region.getName()));
    }
}

// Stand-in for the vendor IoT SDK's attach-policy request: the policy name and its target.
package com.amazonaws.services.iot.model;

public class AttachPolicyRequest {
    private String policyName;
    private String target;

    public AttachPolicyRequest withPolicyName(String policyName) {
        this.policyName = policyName;
        return this;
    }

    public AttachPolicyRequest withTarget(String target) {
        this.target = target;
        return this;
    }

    public String getPolicyName() {
        return policyName;
    }

    public String getTarget() {
        return target;
    }
}

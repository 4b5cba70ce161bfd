// Stand-in for the vendor's identity-pool credentials provider (a sign-in service, not rebuilt):
// it hands out one identity id in the service's "<region>:<id>" form for its identity pool.
package com.amazonaws.auth;

import java.util.UUID;

public class CognitoCredentialsProvider {
    private final String identityPoolId;
    private String identityId;

    public CognitoCredentialsProvider(String identityPoolId) {
        this.identityPoolId = identityPoolId;
    }

    public synchronized String getIdentityId() {
        if (identityId == null) {
            // Made up locally here, unlike the real provider, which asks the identity service.
            identityId = identityPoolId.split(":")[0] + ":" + UUID.randomUUID();
        }
        return identityId;
    }
}

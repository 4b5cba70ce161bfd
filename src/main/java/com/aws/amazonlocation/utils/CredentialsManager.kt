package com.aws.amazonlocation.utils

import com.amazonaws.auth.CognitoCredentialsProvider

/**
 * Hands out the credentials provider of the identity pool stored under [KEY_POOL_ID], or null
 * while none is stored.
 */
class CredentialsManager(private val preferenceManager: PreferenceManager) {
    private var provider: CognitoCredentialsProvider? = null
    private var providerPoolId: String? = null

    val credentialsProvider: CognitoCredentialsProvider?
        @Synchronized get() {
            // Read on every call, so a newly stored pool id takes effect at the next access.
            val poolId = preferenceManager.preferences.getString(KEY_POOL_ID, null)
            // An empty id counts as none stored.
            if (poolId.isNullOrEmpty()) return null
            // A provider is rebuilt only when the id changes; the same id returns the same
            // instance.
            if (poolId != providerPoolId) {
                provider = CognitoCredentialsProvider(poolId)
                providerPoolId = poolId
            }
            return provider
        }

    companion object {
        const val KEY_POOL_ID = "KEY_POOL_ID"
    }
}

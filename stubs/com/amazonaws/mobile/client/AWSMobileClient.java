// Stand-in for the vendor's sign-in client (a sign-in service, not rebuilt): one shared instance
// that counts the sign-outs it is asked for.
package com.amazonaws.mobile.client;

public class AWSMobileClient {
    private static final AWSMobileClient INSTANCE = new AWSMobileClient();
    public int signOutCount;

    public static AWSMobileClient getInstance() {
        return INSTANCE;
    }

    /**
     * This only counts; the real client also clears the stored sign-in.
     */
    public void signOut() {
        signOutCount++;
    }
}

/*
 * Account accessor stub implementation that defines only a SUCCESS status code of zero.
 */
package app.signin.internal;

public final class AccountAccessorImpl extends AccountAccessorService.Stub {

    public static final int SUCCESS;

    static {
        SUCCESS = 0;
    }

}

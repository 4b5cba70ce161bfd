/*
 * Immutable holder of the answer to an account request: a version, the account accessor binder,
 * the connection result and two flags. Each value is stored as given, nulls included, with no
 * checks or parceling.
 */
package app.signin.internal;

import android.os.IBinder;

import com.google.android.gms.common.ConnectionResult;

/**
 * The answer to an account request: the account accessor binder and the connection's outcome.
 */
public final class SessionRequest {
	public final int version;
	public final IBinder accountAccessor;
	public final ConnectionResult connectionResult;
	public final boolean saveDefaultAccount;
	public final boolean fromCrossClientAuth;

	public SessionRequest(int version, IBinder accountAccessor, ConnectionResult connectionResult, boolean saveDefaultAccount, boolean fromCrossClientAuth) {
		this.version = version;
		this.accountAccessor = accountAccessor;
		this.connectionResult = connectionResult;
		this.saveDefaultAccount = saveDefaultAccount;
		this.fromCrossClientAuth = fromCrossClientAuth;
	}
}

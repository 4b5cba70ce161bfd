/*
 * Binder interface for account access. Its Stub fixes the interface descriptor string that the
 * base binder stub is built with.
 */
package app.signin.internal;

import android.os.IInterface;

import app.account.binder.AccountAccessorStub;

/**
 * Binder service of the IAccountAccessor interface.
 */
public interface AccountAccessorService extends IInterface {
	abstract class Stub extends AccountAccessorStub implements AccountAccessorService {
		public Stub() {
			super("com.google.android.gms.common.internal.IAccountAccessor");
		}
	}
}

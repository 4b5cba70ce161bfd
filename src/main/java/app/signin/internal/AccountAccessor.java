/*
 * Declares a binder interface with one call that returns an Account, plus a stub base and a
 * client-side proxy. The proxy sends a request holding only the interface token and unparcels the
 * returned Account from the reply.
 */
package app.signin.internal;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import binder.ParcelHelper;

public interface AccountAccessor extends IInterface {
	Account getAccount() throws RemoteException;

	public abstract class AccountAccessorStub extends app.account.binder.AccountAccessorStub implements AccountAccessor {
		public static final int DEFAULT_FLAG;

		static {
			DEFAULT_FLAG = 0;
		}

		protected AccountAccessorStub() {
			super(null);
		}

		public static final class AccountAccessorProxy extends app.account.binder.AccountAccessorProxy implements AccountAccessor {
			public AccountAccessorProxy(IBinder iBinder) {
				super(iBinder);
			}

			@Override
			public final Account getAccount() throws RemoteException {
				Parcel data = Parcel.obtain();
				data.writeInterfaceToken(this.DESCRIPTOR);
				Parcel reply = Parcel.obtain();
				try {
					// Code 2 must match the code the remote side dispatches for getAccount. Flags
					// 0 make it a blocking two-way call.
					this.binder.transact(2, data, reply, 0);
					reply.readException();
				} catch (RemoteException | RuntimeException e) {
					// The reply is recycled here only on failure, because the normal path needs it
					// afterward to read the Account. Data is freed in finally either way.
					reply.recycle();
					throw e;
				} finally {
					data.recycle();
				}

				final Account account = ParcelHelper.createParcelable(reply, Account.CREATOR);
				reply.recycle();
				return account;
			}
		}
	}
}

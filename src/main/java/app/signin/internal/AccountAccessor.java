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

		/**
		 * The null descriptor passed here means this stub carries no interface token of its own.
		 */
		protected AccountAccessorStub() {
			super(null);
		}

		public static final class AccountAccessorProxy extends app.account.binder.AccountAccessorProxy implements AccountAccessor {
			public AccountAccessorProxy(IBinder iBinder) {
				super(iBinder);
			}

			@Override
			public final Account getAccount() throws RemoteException {
				Parcel parcel = Parcel.obtain();
				parcel.writeInterfaceToken(this.DESCRIPTOR);
				Parcel parcel1 = Parcel.obtain();
				try {
					// Transaction 2 fetches the account.
					this.binder.transact(2, parcel, parcel1, 0);
					parcel1.readException();
				} catch (RemoteException | RuntimeException e) {
					parcel1.recycle();
					throw e;
				} finally {
					parcel.recycle();
				}

				// The Account may be null when the remote wrote no value for it.
				final Account account = ParcelHelper.createParcelable(parcel1, Account.CREATOR);
				parcel1.recycle();
				return account;
			}
		}
	}
}

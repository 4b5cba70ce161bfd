package app.signin.internal;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Client side of the IGmsServiceBroker interface.
 */
public final class ServiceBrokerProxy implements ServiceBroker {
	public final IBinder remote;

	public ServiceBrokerProxy(IBinder remote) {
		this.remote = remote;
	}

	@Override
	public final IBinder asBinder() {
		return this.remote;
	}

	@Override
	public final void getService(BaseClient.Callbacks callbacks, ConnectRequest connectRequest) {
		try {
			Parcel obtain = Parcel.obtain();
			Parcel obtain2 = Parcel.obtain();
			try {
				obtain.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
				obtain.writeStrongBinder(callbacks);
				// The 1 marks a non-null request ahead of its parcelled body.
				obtain.writeInt(1);
				connectRequest.writeToParcel(obtain, 0);
				// Transaction 46 sends the callbacks binder and the request.
				this.remote.transact(46, obtain, obtain2, 0);
				obtain2.readException();
			} finally {
				obtain2.recycle();
				obtain.recycle();
			}
		} catch (Throwable undeclared$) {
			// Any failure, including RemoteException, is rethrown unchecked because the interface
			// declares none.
			throw rethrow$(undeclared$);
		}
	}

	/** Rethrows any throwable, checked or not, without declaring it. */
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}
}

/*
 * Client-side proxy that sends getService as transaction 46 with the callbacks binder and the
 * parcelled ConnectRequest. Both parcels are recycled in finally.
 */
package app.signin.internal;

import android.os.IBinder;
import android.os.Parcel;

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
			Parcel data = Parcel.obtain();
			Parcel reply = Parcel.obtain();
			try {
				data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
				data.writeStrongBinder(callbacks);
				// The 1 flags a non-null request ahead of its fields.
				data.writeInt(1);
				connectRequest.writeToParcel(data, 0);
				this.remote.transact(46, data, reply, 0);
				reply.readException();
			} finally {
				reply.recycle();
				data.recycle();
			}
		} catch (Throwable undeclared$) {
			// Checked exceptions from transact or readException pass out unchanged through
			// rethrow$, even though getService declares none.
			throw rethrow$(undeclared$);
		}
	}

	/** Rethrows any throwable, checked or not, without declaring it. */
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}
}

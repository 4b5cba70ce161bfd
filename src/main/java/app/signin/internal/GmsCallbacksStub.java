/*
 * Receives the remote service's replies to a getService request and hands them to the owning
 * BaseClient. Codes 1 and 3 read a status, a service binder and extras, wrap them in a
 * CallbackMessage, and post it to the client's handler as message 1 tagged with the callbacks' id.
 * Each then clears the client link, so a second delivery fails its null check. Code 2 is read and
 * discarded.
 */
package app.signin.internal;

import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcel;
import android.util.Log;

import util.SdkHelpers;

import app.account.binder.AccountAccessorStub;
import binder.ParcelHelper;

public abstract class GmsCallbacksStub extends AccountAccessorStub {
	public GmsCallbacksStub() {
		super("com.google.android.gms.common.internal.IGmsCallbacks");
	}

	@Override
	public final boolean dispatchTransaction(int code, Parcel from, Parcel to) {
		switch (code) {
			case 1 -> {
				// The code parameter is reused for the status read from the parcel, since the
				// switch has already chosen the branch.
				code = from.readInt();
				IBinder binder = from.readStrongBinder();
				Bundle bundle = ParcelHelper.createParcelable(from, Bundle.CREATOR);

				// The cast requires the concrete subclass to be BaseClient.Callbacks.
				BaseClient.Callbacks callbacks = (BaseClient.Callbacks) this;
				SdkHelpers.checkNotNull(callbacks.client, "onPostInitComplete can be called only once per call to getRemoteService");
				BaseClient client = callbacks.client;
				BaseClient.CallbackMessage callbackMessage = client.new CallbackMessage(code, binder, bundle);
				Handler handler = client.handler;
				handler.sendMessage(handler.obtainMessage(1, callbacks.id, -1, callbackMessage));
				callbacks.client = null;
			}
			case 2 -> {
				from.readInt();
				ParcelHelper.createParcelable(from, Bundle.CREATOR);
				Log.wtf("GmsClient", "received deprecated onAccountValidationComplete callback, ignoring", new Exception());
			}
			case 3 -> {
				code = from.readInt();
				IBinder binder = from.readStrongBinder();
				ConnectionInfo connectionInfo = ParcelHelper.createParcelable(from, ConnectionInfo.CREATOR);

				BaseClient.Callbacks callbacks = (BaseClient.Callbacks) this;
				SdkHelpers.checkNotNull(callbacks.client, "onPostInitCompleteWithConnectionInfo can be called only once per call togetRemoteService");
				SdkHelpers.checkNotNull(connectionInfo);
				// connectionInfo is stored on the client before posting. Its extras take the place
				// of the separate Bundle that code 1 carries.
				callbacks.client.connectionInfo = connectionInfo;
				Bundle bundle = connectionInfo.extras;
				SdkHelpers.checkNotNull(callbacks.client, "onPostInitComplete can be called only once per call to getRemoteService");
				BaseClient client = callbacks.client;
				BaseClient.CallbackMessage callbackMessage = client.new CallbackMessage(code, binder, bundle);
				Handler handler = client.handler;
				handler.sendMessage(handler.obtainMessage(1, callbacks.id, -1, callbackMessage));
				callbacks.client = null;
			}
			default -> {
				return false;
			}
		}

		// An empty success reply is written only for handled codes.
		to.writeNoException();
		return true;
	}
}

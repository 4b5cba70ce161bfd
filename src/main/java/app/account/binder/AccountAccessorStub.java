package app.account.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

// Base binder stub that checks the interface descriptor before dispatching calls.
public class AccountAccessorStub extends Binder implements IInterface {

  /**
   * Registers this as the local interface, so in-process queryLocalInterface returns it.
   */
  public AccountAccessorStub(String descriptor) {
    attachInterface(this, descriptor);
  }

  // Returns this binder.
  @Override
  public final IBinder asBinder() {
    return this;
  }

  // Handles a transaction code; returns whether it was handled.
  public boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
    return false;
  }

  @Override
  public final boolean onTransact(int code, Parcel data, Parcel reply, int extra) throws RemoteException {

    boolean handledByBinder = false;

    // Codes above 0x00FFFFFF, the last user transaction code, go to Binder's own handling; user
    // codes must carry this descriptor.
    if (code > 0x00FFFFFF) {
      handledByBinder = super.onTransact(code, data, reply, extra);
    } else {
      data.enforceInterface(getInterfaceDescriptor());
    }

    if (handledByBinder) {
      return true;
    } else {
      // System codes Binder left unhandled also reach dispatchTransaction.
      return dispatchTransaction(code, data, reply);
    }
  }
}

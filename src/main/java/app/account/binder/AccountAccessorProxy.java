package app.account.binder;

import android.os.IBinder;
import android.os.IInterface;

// Binder proxy holding the remote binder and its interface descriptor.
public class AccountAccessorProxy implements IInterface {

  /**
   * This class sends no transactions itself; it only exposes the binder.
   */
  public final IBinder binder;

  // Interface descriptor of the remote account accessor.
  public final String DESCRIPTOR = "com.google.android.gms.common.internal.IAccountAccessor";

  // Stores the remote binder.
  public AccountAccessorProxy(IBinder impl) {
    binder = impl;
  }

  // Returns the remote binder.
  @Override
  public final IBinder asBinder() {
    return binder;
  }
}

/*
 * Handler bound to a looper the caller picks, with or without a callback; dispatchMessage is
 * final, so subclasses cannot change how messages are routed.
 */
package app.account.binder;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class LooperHandler extends Handler {

  public LooperHandler(Looper looper) {
    super(looper);
  }

  public LooperHandler(Looper looper, Handler.Callback callback) {
    super(looper, callback);
  }

  @Override
  public final void dispatchMessage(Message msg) {
    super.dispatchMessage(msg);
  }
}

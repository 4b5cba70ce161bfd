package p3;

import java.io.Closeable;

public interface n_2 extends Closeable {
    /**
     * g_2 passes a null cause here for a normal close.
     */
    boolean a(Throwable cause);

    Object g(byte[] dst, int limit, kotlin.coroutines.Continuation continuation);
}

package p3;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class g_2 implements n_2 {
    public final io.ktor.utils.io.e_2 e;

    public g_2(io.ktor.utils.io.a_2 channel) {
        this.e = channel;
    }

    @Override
    public final Object g(byte[] dst, int limit, j3.m_2 continuation) {
        Object result = this.e.g(dst, limit, continuation);
        // A finished result becomes Unit; only the suspension marker passes through.
        return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
    }

    @Override
    public final void close() {
        // Close with a null cause, the same as a normal close.
        a(null);
    }

    @Override
    public final boolean a(Throwable cause) {
        return this.e.a(cause);
    }
}

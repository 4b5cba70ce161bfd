package aws.smithy.kotlin.runtime.io;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class KtorWriteChannelAdapter implements SdkByteWriteChannel {
    public final io.ktor.utils.io.ByteWriteChannel e;

    public KtorWriteChannelAdapter(io.ktor.utils.io.ByteWriteChannel channel) {
        this.e = channel;
    }

    @Override
    public final Object g(byte[] dst, int limit, kotlin.coroutines.Continuation continuation) {
        Object result = this.e.writeFully(dst, 0, limit, continuation);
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
        return this.e.close(cause);
    }
}

/*
 * Write adapter over a ktor write channel. Writes and closes go straight to the channel, and close
 * with no argument closes it with a null cause.
 */
package aws.smithy.kotlin.runtime.io;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class KtorWriteChannelAdapter implements SdkByteWriteChannel {
    public final io.ktor.utils.io.ByteWriteChannel channel;

    public KtorWriteChannelAdapter(io.ktor.utils.io.ByteWriteChannel channel) {
        this.channel = channel;
    }

    @Override
    public final Object writeFully(byte[] dst, int limit, kotlin.coroutines.Continuation continuation) {
        // Writes bytes 0 to limit-1 of dst, so limit 3 sends dst[0..2]; a result other than the
        // suspended marker is replaced by Unit.
        Object result = this.channel.writeFully(dst, 0, limit, continuation);
        return (result != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : result;
    }

    @Override
    public final void close() {
        close(null);
    }

    @Override
    public final boolean close(Throwable cause) {
        return this.channel.close(cause);
    }
}

package aws.smithy.kotlin.runtime.io;

import java.io.Serializable;
import java.nio.ByteBuffer;


/**
 * Adapts one ktor channel for both directions: f_3 handles read calls, g handles write calls.
 */
public final class KtorByteChannelAdapter implements SdkByteChannel, SdkByteReadChannel, SdkByteWriteChannel {
    public final io.ktor.utils.io.ByteChannel e;
    public final KtorReadChannelAdapter f_3;
    public final KtorWriteChannelAdapter g;

    public KtorByteChannelAdapter(io.ktor.utils.io.ByteChannel channel) 
    {
        // e, f_3 and g all wrap the same channel.
        this.e = channel;
        this.f_3 = new KtorReadChannelAdapter(channel);
        this.g = new KtorWriteChannelAdapter(channel);
    }

    @Override
    public final boolean cancel()
    {
        return f_3.cancel();
    }

    @Override
    public final boolean a(Throwable cause) 
    {
        return g.a(cause);
    }

    @Override
    public final int d() 
    {
        return f_3.d();
    }

    @Override
    public final boolean e() 
    {
        return e.isClosedForWrite();
    }

    @Override
    public final boolean i() 
    {
        return f_3.i();
    }

    @Override
    public final void close() 
    {
        // A null cause marks this as a normal close, not a failure.
        e.close((Throwable) null);
    }

    @Override
    public final Object g(byte[] dst, int limit, kotlin.coroutines.Continuation continuation) 
    {
        return g.g(dst, limit, continuation);
    }

    @Override
    public final Object t(ByteBuffer buffer, kotlin.coroutines.Continuation continuation) 
    {
        return f_3.t(buffer, continuation);
    }

    @Override
    public final Serializable readRemaining(int limit, kotlin.coroutines.Continuation continuation) 
    {
        return KtorReadChannelAdapterBase.readRemaining$suspendImpl(f_3, limit, continuation);
    }
}

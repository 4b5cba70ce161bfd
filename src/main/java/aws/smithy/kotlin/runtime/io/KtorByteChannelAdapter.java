/*
 * Presents one ktor ByteChannel as read, write and combined SDK channels. Read-side calls such as
 * cancel, availability, readAvailable and readRemaining go through reader, and write-side calls go
 * through writer. Because both wrap the same channel, closing either side ends the one channel
 * both directions use.
 */
package aws.smithy.kotlin.runtime.io;

import java.io.Serializable;
import java.nio.ByteBuffer;

/**
 * Adapts one ktor channel for both directions: reader handles read calls, writer handles write calls.
 */
public final class KtorByteChannelAdapter implements SdkByteChannel, SdkByteReadChannel, SdkByteWriteChannel {
    public final io.ktor.utils.io.ByteChannel channel;
    public final KtorReadChannelAdapter reader;
    public final KtorWriteChannelAdapter writer;

    public KtorByteChannelAdapter(io.ktor.utils.io.ByteChannel channel) 
    {
        // channel, reader and writer all wrap the same channel.
        this.channel = channel;
        this.reader = new KtorReadChannelAdapter(channel);
        this.writer = new KtorWriteChannelAdapter(channel);
    }

    @Override
    public final boolean cancel()
    {
        // Cancelling goes through the read side.
        return reader.cancel();
    }

    @Override
    public final boolean close(Throwable cause) 
    {
        return writer.close(cause);
    }

    @Override
    public final int getAvailableForRead() 
    {
        return reader.getAvailableForRead();
    }

    @Override
    public final boolean isClosedForWrite() 
    {
        // Read straight from the channel rather than through writer, unlike isClosedForRead, which
        // goes through reader.
        return channel.isClosedForWrite();
    }

    @Override
    public final boolean isClosedForRead() 
    {
        return reader.isClosedForRead();
    }

    @Override
    public final void close() 
    {
        // Closes with a null cause, the same call writer.close() reaches through close(null).
        channel.close(null);
    }

    @Override
    public final Object writeFully(byte[] dst, int limit, kotlin.coroutines.Continuation continuation) 
    {
        return writer.writeFully(dst, limit, continuation);
    }

    @Override
    public final Object readAvailable(ByteBuffer buffer, kotlin.coroutines.Continuation continuation) 
    {
        return reader.readAvailable(buffer, continuation);
    }

    @Override
    public final Serializable readRemaining(int limit, kotlin.coroutines.Continuation continuation) 
    {
        // Uses the base class's static implementation with reader as receiver, so it reads from
        // the shared channel.
        return KtorReadChannelAdapterBase.readRemaining$suspendImpl(reader, limit, continuation);
    }
}

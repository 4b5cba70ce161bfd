/*
 * Read adapter over a ktor read channel. readAvailable passes the buffer and continuation to the
 * channel and returns its result, possibly the suspended marker, unchanged.
 */
package aws.smithy.kotlin.runtime.io;

import java.nio.ByteBuffer;

public final class KtorReadChannelAdapter extends KtorReadChannelAdapterBase {
    public KtorReadChannelAdapter(io.ktor.utils.io.ByteReadChannel channel) {
        super(channel);
    }

    @Override
    public final Object readAvailable(ByteBuffer dst, kotlin.coroutines.Continuation continuation) {
        // Delegates to channel, the field inherited from KtorReadChannelAdapterBase.
        return channel.readAvailable(dst, continuation);
    }

}

package aws.smithy.kotlin.runtime.io;

import java.nio.ByteBuffer;


public final class KtorReadChannelAdapter extends KtorReadChannelAdapterBase {
    public KtorReadChannelAdapter(io.ktor.utils.io.ByteReadChannel channel) {
        super(channel);
    }

    @Override
    public final Object t(ByteBuffer dst, kotlin.coroutines.Continuation continuation) {
        // Delegates to e, the field inherited from KtorReadChannelAdapterBase.
        return e.readAvailable(dst, continuation);
    }

}

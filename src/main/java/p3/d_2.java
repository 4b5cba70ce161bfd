package p3;

import java.nio.ByteBuffer;

import aws.smithy.kotlin.runtime.io.KtorReadChannelAdapterBase;

public final class d_2 extends KtorReadChannelAdapterBase {
    public d_2(io.ktor.utils.io.ByteReadChannel channel) {
        super(channel);
    }

    @Override
    public final Object t(ByteBuffer dst, kotlin.coroutines.Continuation continuation) {
        // Delegates to e, the field inherited from KtorReadChannelAdapterBase.
        return e.readAvailable(dst, continuation);
    }

}

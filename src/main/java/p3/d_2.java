package p3;

import java.nio.ByteBuffer;

import aws.smithy.kotlin.runtime.io.KtorReadChannelAdapterBase;

public final class d_2 extends KtorReadChannelAdapterBase {
    public d_2(io.ktor.utils.io.a_2 channel) {
        super(channel);
    }

    @Override
    public final Object t(ByteBuffer dst, j3.b_2 continuation) {
        // Delegates to e, the field inherited from KtorReadChannelAdapterBase.
        return e.k(dst, continuation);
    }

}

package aws.smithy.kotlin.runtime.io;

import java.io.Serializable;

import io.ktor.utils.io.ByteReadChannel;
import io.ktor.utils.io.core.ByteReadPacket;
import io.ktor.utils.io.core.StringsKt;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Stand-in for the cloud SDK runtime's base adapter that reads from a ktor ByteReadChannel.
 * Subclasses supply readAvailable (read into a ByteBuffer); the rest hands on to the channel.
 */
public abstract class KtorReadChannelAdapterBase implements SdkByteReadChannel {
    public final ByteReadChannel channel;

    public KtorReadChannelAdapterBase(ByteReadChannel channel) {
        this.channel = channel;
    }

    @Override
    public int getAvailableForRead() {
        return channel.getAvailableForRead();
    }

    @Override
    public boolean cancel() {
        return channel.cancel(null);
    }

    @Override
    public boolean isClosedForRead() {
        return channel.isClosedForRead();
    }

    @Override
    public boolean isClosedForWrite() {
        return channel.isClosedForWrite();
    }

    @Override
    public void close() {
        cancel();
    }

    @Override
    public Serializable readRemaining(int limit, Continuation continuation) {
        return readRemaining$suspendImpl(this, limit, continuation);
    }

    /**
     * Reads what is left in the channel, up to limit bytes, as a byte array. Suspends (returning
     * the suspension marker) while the channel waits for data; ReadRemainingContinuation resumes it.
     */
    public static Serializable readRemaining$suspendImpl(KtorReadChannelAdapterBase base, int limit, Continuation continuation) {
        ReadRemainingContinuation state;
        if (continuation instanceof ReadRemainingContinuation && (((ReadRemainingContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (ReadRemainingContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new ReadRemainingContinuation(base, continuation);
        }
        Object result = state.result;
        switch (state.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                state.label = 1;
                result = base.channel.readRemaining(limit, state);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return StringsKt.readBytes((ByteReadPacket) result);
    }
}

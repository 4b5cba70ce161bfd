package aws.smithy.kotlin.runtime.io;

import java.io.Closeable;

public interface SdkByteWriteChannel extends Closeable {
    /**
     * KtorWriteChannelAdapter passes a null cause here for a normal close.
     */
    boolean close(Throwable cause);

    /**
     * KtorWriteChannelAdapter returns Unit when finished, or the suspension marker.
     */
    Object writeFully(byte[] dst, int limit, kotlin.coroutines.Continuation continuation);
}

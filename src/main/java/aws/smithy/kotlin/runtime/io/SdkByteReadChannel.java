/*
 * A closeable byte source: queries on available bytes and closed state, cancellation, and two
 * reads that take a continuation so they can suspend.
 */
package aws.smithy.kotlin.runtime.io;

import java.io.Closeable;
import java.nio.ByteBuffer;

public interface SdkByteReadChannel extends Closeable {
    int getAvailableForRead();

    boolean cancel();

    boolean isClosedForRead();

    boolean isClosedForWrite();

    Object readAvailable(ByteBuffer buffer, kotlin.coroutines.Continuation continuation);

    java.io.Serializable readRemaining(int limit, kotlin.coroutines.Continuation continuation);
}

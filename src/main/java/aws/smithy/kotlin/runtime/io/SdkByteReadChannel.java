package aws.smithy.kotlin.runtime.io;

import java.io.Closeable;
import java.nio.ByteBuffer;

public interface SdkByteReadChannel extends Closeable {
    int d();

    boolean cancel();

    boolean i();

    boolean e();

    /**
     * Kotlin suspend form: returns a value or a suspension marker.
     */
    Object t(ByteBuffer buffer, kotlin.coroutines.Continuation continuation);

    java.io.Serializable readRemaining(int limit, kotlin.coroutines.Continuation continuation);
}

package buffers;

import java.io.ByteArrayOutputStream;

/**
 * Growable in-memory byte buffer that serializers write into.
 */
public final class DataBuffer extends ByteArrayOutputStream {
}

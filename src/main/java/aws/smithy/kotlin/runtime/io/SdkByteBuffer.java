package aws.smithy.kotlin.runtime.io;

import java.util.Arrays;

/**
 * Growable byte buffer: bytes holds the bytes, heads.readHead is the read position and
 * heads.writeHead the write position.
 */
public final class SdkByteBuffer implements WritableBuffer {
    public byte[] bytes = new byte[64];
    public final BufferHeads heads = new BufferHeads();

    @Override
    public void writeFully(byte[] src, int offset, int length) {
        // With 64 bytes, writeHead 60 and length 10, end is 70, so the array grows to max(70, 128)
        // = 128.
        int end = (int) heads.writeHead + length;
        if (end > bytes.length) {
            bytes = Arrays.copyOf(bytes, Math.max(end, bytes.length * 2));
        }
        System.arraycopy(src, offset, bytes, (int) heads.writeHead, length);
        // Advanced only after the copy, so a failed copy leaves the write position as it was.
        heads.writeHead = end;
    }
}

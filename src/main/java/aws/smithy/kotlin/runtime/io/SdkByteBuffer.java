package aws.smithy.kotlin.runtime.io;

import java.util.Arrays;

/**
 * Growable byte buffer: c holds the bytes, d.b is the read position and d.a the write position.
 */
public final class SdkByteBuffer implements WritableBuffer {
    public byte[] c = new byte[64];
    public final BufferHeads d = new BufferHeads();

    @Override
    public void a(byte[] src, int offset, int length) {
        int end = (int) d.a + length;
        if (end > c.length) {
            c = Arrays.copyOf(c, Math.max(end, c.length * 2));
        }
        System.arraycopy(src, offset, c, (int) d.a, length);
        d.a = end;
    }
}

package p3;

import java.util.Arrays;

/**
 * Growable byte buffer: c holds the bytes, d.b is the read position and d.a the write position.
 */
public final class k_2 implements h_2 {
    public byte[] c = new byte[64];
    public final j_2 d = new j_2();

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

package p3;

import java.util.Arrays;

/**
 * Growable in-memory byte buffer: writes append at {@code d.a}, the unread bytes start at
 * {@code d.b}.
 */
public final class k_2 implements h_2 {
    public byte[] c = new byte[64];

    public final Cursor d = new Cursor();

    @Override
    public void a(byte[] src, int offset, int length) {
        int end = (int) d.a + length;
        if (end > c.length) {
            c = Arrays.copyOf(c, Math.max(end, c.length * 2));
        }
        System.arraycopy(src, offset, c, (int) d.a, length);
        d.a = end;
    }

    /** Write position {@code a} and read position {@code b}. */
    public static final class Cursor {
        public long a;

        public long b;
    }
}

package p3;

public interface h_2 {
    void a(byte[] src, int offset, int length);

    final class a_2 {
        public static void a(h_2 writer, byte[] src)
        {
            // Writes the whole array, starting at offset 0.
            writer.a(src, 0, src.length - 0);
        }
    }
}

package aws.smithy.kotlin.runtime.io;

public interface WritableBuffer {
    void a(byte[] src, int offset, int length);

    final class DefaultImpls {
        public static void a(WritableBuffer writer, byte[] src)
        {
            // Writes the whole array, starting at offset 0.
            writer.a(src, 0, src.length - 0);
        }
    }
}

/*
 * Byte sink with a ranged writeFully; DefaultImpls writes a whole array as offset 0 and its full
 * length.
 */
package aws.smithy.kotlin.runtime.io;

public interface WritableBuffer {
    void writeFully(byte[] src, int offset, int length);

    final class DefaultImpls {
        public static void writeFully(WritableBuffer writer, byte[] src)
        {
            writer.writeFully(src, 0, src.length - 0);
        }
    }
}

/*
 * Buffered counterpart of Sink that exposes its Buffer and also serves as a WritableByteChannel;
 * its write methods return a BufferedSink, so calls can be chained.
 */
package okio;

import java.nio.channels.WritableByteChannel;

public interface BufferedSink extends Sink, WritableByteChannel {
   Buffer getBuffer();

   @Override
   void flush();

   BufferedSink A();

   BufferedSink o();

   long writeAll(Source source);

   BufferedSink write(byte[] source);

   BufferedSink write(byte[] source, int offset, int byteCount);

   BufferedSink writeByte(int b);

   BufferedSink write(ByteString byteString);

   BufferedSink T(long value);

   BufferedSink writeInt(int i);

   BufferedSink w0(long value);

   BufferedSink writeShort(int s);

   BufferedSink writeUtf8(String string);
}

/*
 * Reading side matching BufferedSink: typed reads of bytes, numbers, strings and ByteStrings, plus
 * lookahead through request, require, peek and rangeEquals, and an InputStream view.
 */
package okio;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

/**
 * Buffered reader that is also a ReadableByteChannel; getBuffer() exposes its Buffer.
 */
public interface BufferedSource extends Source, ReadableByteChannel {
   Buffer getBuffer();

   boolean exhausted();

   long B() throws EOFException;

   long l0() throws EOFException;

   int read(byte[] sink);

   byte readByte();

   void readFully(byte[] sink) throws EOFException;

   void readFully(Buffer sink, long byteCount) throws EOFException;

   ByteString readByteString(long byteCount);

   int readInt();

   long readLong() throws EOFException;

   short readShort() throws EOFException;

   String readUtf8(long byteCount) throws EOFException;

   /**
    * In okio, this reports false instead of failing when the source ends before byteCount bytes
    * can be buffered.
    */
   boolean request(long byteCount);

   void skip(long byteCount);

   /**
    * In okio, this returns the index of the matched Options entry and consumes it, or returns -1
    * if none matches.
    */
   int select(Options options);

   void require(long byteCount);

   ByteString readByteString();

   String readString(Charset charset);

   byte[] readByteArray();

   long z0() throws EOFException;

   String readUtf8LineStrict() throws EOFException;

   int readUtf8CodePoint();

   PeekSource peek();

   InputStream inputStream();

   boolean rangeEquals(long offset, ByteString bytes);
}

/*
 * Byte producer: read moves up to byteCount bytes into a Buffer, and the source is closeable and
 * timed.
 */
package okio;

import java.io.Closeable;

public interface Source extends Closeable {
   @Override
   void close();

   long read(Buffer sink, long byteCount);

   Timeout timeout();
}

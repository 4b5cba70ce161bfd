package okio;

import java.nio.charset.StandardCharsets;

/**
 * An immutable sequence of bytes; e holds them.
 */
public class ByteString {
   public static final ByteString h = new ByteString(new byte[0]);

   public final byte[] e;

   public ByteString(byte[] data) {
      this.e = data;
   }

   public static final class Companion {
      /**
       * The UTF-8 bytes of text.
       */
      public static ByteString c(String text) {
         return new ByteString(text.getBytes(StandardCharsets.UTF_8));
      }
   }
}

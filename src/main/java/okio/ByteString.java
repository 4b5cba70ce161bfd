package okio;

import java.nio.charset.StandardCharsets;

/**
 * An immutable sequence of bytes; data holds them.
 */
public class ByteString {
   public static final ByteString EMPTY = new ByteString(new byte[0]);

   public final byte[] data;

   /**
    * Keeps the array without copying, so changing it later changes this byte string.
    */
   public ByteString(byte[] data) {
      this.data = data;
   }

   public static final class Companion {
      /**
       * The UTF-8 bytes of text.
       */
      public static ByteString encodeUtf8(String text) {
         // Non-ASCII characters take several bytes; 'é' gives two.
         return new ByteString(text.getBytes(StandardCharsets.UTF_8));
      }
   }
}

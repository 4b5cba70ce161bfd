/*
 * Holds the 64 characters of the standard Base64 alphabet as UTF-8 bytes, computed once when the
 * class initializes.
 */
package okio;

public final class Base64Alphabet {
   public static final byte[] BASE64;

   static {
      BASE64 = ByteString.Companion.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data;
      ByteString.Companion.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
   }
}

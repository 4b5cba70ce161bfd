package okio;


public final class Base64Alphabet {
   public static final byte[] BASE64;

   static {
      ByteString byteString = ByteString.h;
      // Keeps the raw bytes of the standard alphabet, with '+' and '/'.
      BASE64 = ByteString.Companion.c("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").e;
      ByteString.Companion.c("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
   }
}

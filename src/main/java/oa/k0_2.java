package oa;

import okio.ByteString;

public final class k0_2 {
   public static final byte[] BASE64;

   static {
      ByteString byteString = ByteString.h;
      // Keeps the raw bytes of the standard alphabet, with '+' and '/'.
      BASE64 = ByteString.a_2.c("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").e;
      ByteString.a_2.c("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
   }
}

/*
 * Builds a form-urlencoded body in a DataBuffer. beginStruct hands out struct writers that share
 * this serializer. Every pair they write goes through writePair, which percent-encodes key and
 * value as UTF-8.
 */
package formurl;

import buffers.DataBuffer;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import serde.ObjectDescriptor;
import serde.StructWriter;

/**
 * Writes application/x-www-form-urlencoded pairs into {@link #buffer}, '&' between pairs.
 */
public final class FormSerializer {
    public final DataBuffer buffer;

    public final String prefix;

    public FormSerializer(DataBuffer buffer, String prefix) {
        this.buffer = buffer;
        this.prefix = prefix;
    }

    public StructWriter beginStruct(ObjectDescriptor descriptor) {
        return new FormStructSerializer(this, descriptor, prefix);
    }

    void writePair(String key, String value) {
        // A separator is added only when the buffer already holds bytes, so the pairs (A, 1) then
        // (B, x y) give A=1&B=x+y.
        if (buffer.size() > 0) {
            buffer.write('&');
        }
        byte[] pair = (encode(key) + "=" + encode(value)).getBytes(java.nio.charset.StandardCharsets.UTF_8);
        buffer.write(pair, 0, pair.length);
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}

package com.google.crypto.tink.shaded.protobuf;

import java.io.IOException;

/**
 * Holds the exception that BaseCodec.decodeBytes declares.
 */
public abstract class CodedOutputStream {
    /**
     * Thrown when a write needs more room than the output has left.
     */
    public static class OutOfSpaceException extends IOException {
        /**
         * Only a message is carried; no cause is attached.
         */
        public OutOfSpaceException(String message) {
            super(message);
        }
    }
}

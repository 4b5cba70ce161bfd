package aws.smithy.kotlin.runtime.io;

/**
 * Same shape as aws.smithy.kotlin.runtime.io.UnsupportedBufferOperationException: unchecked and message-only.
 */
public final class UnsupportedChannelOperationException extends UnsupportedOperationException {
    /**
     * desc becomes the message; no cause is kept.
     */
    public UnsupportedChannelOperationException(String desc) {
        super(desc);
    }
    
}

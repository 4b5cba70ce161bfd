/*
 * Unchecked exception that carries only a message string.
 */
package aws.smithy.kotlin.runtime.io;

public final class UnsupportedBufferOperationException extends UnsupportedOperationException {
    public UnsupportedBufferOperationException(String desc) {
        super(desc);
    }
}

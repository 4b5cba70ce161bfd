/*
 * Single shared ProtocolResponse instance that adds no members of its own.
 */
package error;

public final class NoOpProtocolResponse implements ProtocolResponse {
    public static final NoOpProtocolResponse instance = new NoOpProtocolResponse();
}

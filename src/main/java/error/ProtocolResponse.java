package error;

/**
 * A protocol-level response (for example an HTTP response) attached to a service exception.
 */
public interface ProtocolResponse {
}

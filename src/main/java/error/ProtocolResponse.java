package error;

/**
 * The raw response of the protocol that an error came back in (an HTTP response, for instance).
 */
public interface ProtocolResponse {
}

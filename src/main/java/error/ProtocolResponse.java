package error;

/**
 * The raw response of the wire protocol that an error was read from.
 */
public interface ProtocolResponse {
}

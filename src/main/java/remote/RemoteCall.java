package remote;

/**
 * A pending API call run by {@link app.playservices.ApiMethodImpl}; implementations are
 * Play-services ApiMethodImpl results.
 */
public interface RemoteCall {
}

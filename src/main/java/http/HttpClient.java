package http;

/**
 * HTTP client of an SDK client, bound to its engine (null for the default one) and region.
 */
public final class HttpClient {
    public final Object engine;

    public final String region;

    public HttpClient(Object engine, String region) {
        this.engine = engine;
        this.region = region;
    }
}

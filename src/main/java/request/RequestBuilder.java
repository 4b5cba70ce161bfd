package request;

import http.Body;
import http.RequestMethod;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An HTTP request being built: method, path, query parameters, headers and body.
 */
public final class RequestBuilder {
    public RequestMethod method = RequestMethod.GET;

    public String path = "";

    /**
     * LinkedHashMap keeps query parameters in the order they were added.
     */
    public final Map<String, String> query = new LinkedHashMap<>();

    public final Headers headers = new Headers();

    public Body body = Body.Empty.INSTANCE;

    public void setMethod(RequestMethod method) {
        this.method = method;
    }

    public static final class Headers extends LinkedHashMap<String, String> {
        /** Replaces any value the header had. */
        public void set(String name, String value) {
            // Header names are matched exactly, so differently cased names are kept as separate
            // entries.
            put(name, value);
        }
    }
}

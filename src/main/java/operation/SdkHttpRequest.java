package operation;

/**
 * An HTTP request being built, with the execution context of its operation.
 */
public final class SdkHttpRequest {
    public final operation.ExecutionContext context;

    public final request.HttpRequestBuilder builder;

    /**
     * Keeps both references as given, so changes to either show through here.
     */
    public SdkHttpRequest(operation.ExecutionContext context, request.HttpRequestBuilder builder) {
        this.context = context;
        this.builder = builder;
    }
}

package operation;

/**
 * An HTTP request being built, with the execution context of its operation.
 */
public final class SdkHttpRequest {
    public final operation.ExecutionContext a;

    public final request.HttpRequestBuilder b;

    public SdkHttpRequest(operation.ExecutionContext context, request.HttpRequestBuilder builder) {
        this.a = context;
        this.b = builder;
    }
}

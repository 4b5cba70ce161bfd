package l3;

/**
 * An HTTP request being built, with the execution context of its operation.
 */
public final class j_2 {
    public final operation.ExecutionContext a;

    public final request.HttpRequestBuilder b;

    public j_2(operation.ExecutionContext context, request.HttpRequestBuilder builder) {
        this.a = context;
        this.b = builder;
    }
}

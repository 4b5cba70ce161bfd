package l3;

/**
 * An HTTP request being built, with the execution context of its operation.
 */
public final class j_2 {
    public final operation.ExecutionContext a;

    public final m3.b_2 b;

    public j_2(operation.ExecutionContext context, m3.b_2 builder) {
        this.a = context;
        this.b = builder;
    }
}

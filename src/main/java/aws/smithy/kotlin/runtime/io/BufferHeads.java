package aws.smithy.kotlin.runtime.io;

public final class BufferHeads {
    public long a;
    public long b;

    /**
     * The first argument is ignored; only start and end are stored.
     */
    public BufferHeads(int unused, long start, long end) {
        this.a = start;
        this.b = end;
    }

    public BufferHeads() {
    }
}

package p3;

public final class j_2 {
    public long a;
    public long b;

    /**
     * The first argument is ignored; only start and end are stored.
     */
    public j_2(int unused, long start, long end) {
        this.a = start;
        this.b = end;
    }

    public j_2() {
    }
}

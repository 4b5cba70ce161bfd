/*
 * Holds a write head and a read head; the three-argument constructor ignores its int.
 */
package aws.smithy.kotlin.runtime.io;

public final class BufferHeads {
    public long writeHead;
    public long readHead;

    public BufferHeads(int unused, long start, long end) {
        this.writeHead = start;
        this.readHead = end;
    }

    public BufferHeads() {
    }
}

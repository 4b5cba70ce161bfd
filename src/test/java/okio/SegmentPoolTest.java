/*
 * Checks okio's SegmentPool through the current thread's hash bucket. A recycled segment is the
 * next one taken, with its limit reset. Shared segments are not pooled, linked ones are rejected,
 * and a bucket holding LOCK is bypassed. It also checks the ASCII text of the BASE64 table.
 */
package okio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

public class SegmentPoolTest {
    /**
     * Picks the current thread's bucket by masking its thread id with HASH_BUCKET_COUNT - 1.
     */
    private static AtomicReference<Segment> bucket() {
        return SegmentPool.hashBuckets[(int) (Thread.currentThread().getId() & (SegmentPool.HASH_BUCKET_COUNT - 1))];
    }

    @Test
    public void poolsDetachedSegmentsUpTo64KiBAndSkipsSharedOrLinkedOnes() {
        // Empties the bucket so the test starts from a known state whatever ran before on this
        // thread.
        bucket().set(null);
        Segment first = SegmentPool.take();
        first.limit = 100;
        SegmentPool.recycle(first);
        Segment again = SegmentPool.take();
        assertSame(first, again);
        // take resets the limit from 100 back to 0.
        assertEquals(0, again.limit);

        Segment shared = new Segment(new byte[8192], 0, 10, true, false);
        SegmentPool.recycle(shared);
        // A segment flagged as shared is not kept, so take returns a different one.
        assertNotSame(shared, SegmentPool.take());

        Segment linked = new Segment();
        linked.next = new Segment();
        // A segment whose next link is set throws IllegalArgumentException instead of being
        // pooled.
        assertThrows(IllegalArgumentException.class, () -> SegmentPool.recycle(linked));

        Segment[] segments = new Segment[9];
        for (int i = 0; i < 9; i++) {
            segments[i] = new Segment();
            SegmentPool.recycle(segments[i]);
        }
        for (int i = 7; i >= 0; i--) {
            assertSame(segments[i], SegmentPool.take());
        }
        // Eight 8192-byte segments fill 64 KiB, so the ninth was dropped. The eight kept come back
        // last in, first out.
        assertNotSame(segments[8], SegmentPool.take());

        // A bucket claimed by another thread hands out a new segment and is left to its holder.
        bucket().set(SegmentPool.LOCK);
        Segment fresh = SegmentPool.take();
        assertNotSame(SegmentPool.LOCK, fresh);
        assertSame(SegmentPool.LOCK, bucket().get());
        bucket().set(null);

        // The table's 64 bytes, read as US-ASCII, must equal this exact alphabet.
        assertEquals("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/",
                new String(Base64Alphabet.BASE64, StandardCharsets.US_ASCII));
    }
}

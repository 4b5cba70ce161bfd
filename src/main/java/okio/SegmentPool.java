/*
 * Pools recycled Segments in buckets picked by thread id, each bucket an AtomicReference to the
 * head of a chain. recycle pushes detached, unshared segments, and take pops one or allocates a
 * new one.
 */
package okio;

import java.util.concurrent.atomic.AtomicReference;

public final class SegmentPool {
   public static final Segment LOCK = new Segment(new byte[0], 0, 0, false, false);

   public static final int HASH_BUCKET_COUNT;

   public static final AtomicReference<Segment>[] hashBuckets;

   static {
      int processors = Runtime.getRuntime().availableProcessors();
      // Rounds to a power of two, so masking with count-1 picks a bucket: 4 processors give 7 then
      // 4, and 6 give 11 then 8.
      HASH_BUCKET_COUNT = Integer.highestOneBit(processors * 2 - 1);
      AtomicReference[] buckets = new AtomicReference[HASH_BUCKET_COUNT];
      int count = buckets.length;

      for(int i = 0; i < count; ++i) {
         buckets[i] = new AtomicReference();
      }

      hashBuckets = buckets;
   }

   public static final void recycle(Segment segment) {
      boolean detached;
      if (segment.next == null && segment.prev == null) {
         detached = true;
      } else {
         detached = false;
      }

      if (detached) {
         // Shared segments are dropped rather than pooled.
         if (!(segment.shared ^ true)) {
            return;
         }

         int bucket = (int)(Thread.currentThread().getId() & (long)(HASH_BUCKET_COUNT - 1));
         AtomicReference<Segment> reference = hashBuckets[bucket];
         Segment first = reference.get();
         if (first == LOCK) {
            return;
         }

         int firstLimit;
         if (first != null) {
            firstLimit = first.limit;
         } else {
            firstLimit = 0;
         }

         // Each push sets limit to the chain's previous total plus Segment.SIZE, so the head's
         // limit is the bucket's pooled byte count; once that reaches 65536 the segment is
         // dropped.
         if (firstLimit >= 65536) {
            return;
         }

         segment.next = first;
         segment.pos = 0;
         segment.limit = firstLimit + Segment.SIZE;

         boolean added = true;
         while (!reference.compareAndSet(first, segment)) {
            if (reference.get() != first) {
               added = false;
               break;
            }
         }

         if (!added) {
            segment.next = null;
         }

         return;
      } else {
         throw new IllegalArgumentException("Failed requirement.".toString());
      }
   }

   public static final Segment take() {
      int bucket = (int)(Thread.currentThread().getId() & (long)(HASH_BUCKET_COUNT - 1));
      AtomicReference<Segment> reference = hashBuckets[bucket];
      Segment segment = LOCK;
      // Swapping in LOCK claims the bucket; if LOCK was already there another take is running, so
      // a fresh Segment is allocated and the bucket is left alone.
      segment = reference.getAndSet(segment);
      if (segment == LOCK) {
         segment = new Segment();
      } else if (segment != null) {
         reference.set(segment.next);
         segment.next = null;
         // Clears the pooled byte count that recycle stored in limit.
         segment.limit = 0;
      } else {
         reference.set(null);
         segment = new Segment();
      }

      return segment;
   }
}

package okio;

/**
 * A piece of a buffer: data[pos..limit) holds readable bytes. Shared segments share their array
 * with another segment; the owner may append to it. next and prev link segments in a list.
 */
public final class Segment {
   /**
    * Every segment from the no-argument constructor gets an array of this size.
    */
   public static final int SIZE = 8192;

   public final byte[] data;
   public int pos;
   public int limit;
   public boolean shared;
   public boolean owner;
   public Segment next;
   public Segment prev;

   public Segment() {
      this.data = new byte[SIZE];
      this.owner = true;
      this.shared = false;
   }

   /**
    * Wraps data without copying; pos and limit must lie within it.
    */
   public Segment(byte[] data, int pos, int limit, boolean shared, boolean owner) {
      this.data = data;
      this.pos = pos;
      this.limit = limit;
      this.shared = shared;
      this.owner = owner;
   }
}

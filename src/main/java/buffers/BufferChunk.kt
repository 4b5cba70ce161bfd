package buffers

import pooling.BufferPool

/**
 * A buffer in a chain: bytes from [readPosition] up to [writePosition] are unread.
 */
class BufferChunk {
    var readPosition = 0
    var writePosition = 0
    private var nextChunk: BufferChunk? = null

    fun next(): BufferChunk? = nextChunk

    fun setNext(chunk: BufferChunk?) {
        nextChunk = chunk
    }

    /** Unlinks the rest of the chain and returns it. */
    fun detachNext(): BufferChunk? {
        val next = nextChunk
        // Clearing the link stops this chunk from still reaching the detached rest of the chain.
        nextChunk = null
        return next
    }

    /** Empties this chunk and hands it back to [pool]. */
    fun release(pool: BufferPool<BufferChunk>) {
        // Reset before recycling so that a reused chunk starts out empty.
        readPosition = 0
        writePosition = 0
        pool.recycle(this)
    }
}

package pooling

/**
 * Keeps up to [capacity] released instances for reuse; further ones are dropped.
 */
class BufferPool<T : Any>(private val capacity: Int) {
    private val instances = ArrayDeque<T>()

    /** A pooled instance, or null when the pool is empty. */
    fun borrow(): T? = instances.removeLastOrNull()

    fun recycle(instance: T) {
        // Past capacity the instance is dropped; a capacity of 0 or less keeps none.
        if (instances.size < capacity) instances.addLast(instance)
    }
}

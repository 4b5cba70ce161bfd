package reflection

/** Creates new instances of a collection type. */
interface ObjectFactory {
    /**
     * Typed Any; callers cast the result to the collection type they expect.
     */
    fun newSortedCollection(): Any
}

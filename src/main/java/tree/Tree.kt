package tree

/** A tree of values. */
interface Tree

package tracking

/** A function over any item, as FunctionPredicate calls it. */
typealias ItemFunction = (Any) -> Any?

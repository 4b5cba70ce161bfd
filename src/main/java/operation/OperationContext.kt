package operation

/** The execution context of one operation, handed to the deserializers of its responses: one class with d3.c_2. */
typealias OperationContext = d3.c_2

package operation

/** The execution context of one operation, handed to the deserializers of its responses: one class with operation.ExecutionContext. */
typealias OperationContext = operation.ExecutionContext

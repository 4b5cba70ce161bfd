package operation

/**
 * The context an operation runs in, handed to the deserializers of its responses.
 */
class OperationContext

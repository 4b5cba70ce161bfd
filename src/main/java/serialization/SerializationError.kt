/*
 * Signals a serialization failure as an IllegalArgumentException carrying only a message.
 */
package serialization

class SerializationError(message: String) : IllegalArgumentException(message)

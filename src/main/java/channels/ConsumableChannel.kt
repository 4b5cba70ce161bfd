package channels

/** A channel that its consumer cancels once it has read what it needs. */
typealias ConsumableChannel = kotlinx.coroutines.channels.ReceiveChannel<*>

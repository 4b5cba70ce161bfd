package okhttp3.internal

import okhttp3.Call
import okhttp3.EventListener

/**
 * The listener that a factory built around one listener gives for a call: that listener.
 */
fun listenerForCall(listener: EventListener, call: Call): EventListener = listener

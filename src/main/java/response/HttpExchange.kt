package response

import kotlin.coroutines.CoroutineContext

/**
 * One HTTP call: its response and the coroutine context the call runs in.
 */
class HttpExchange(val response: HttpReply, val callContext: CoroutineContext)

package tasks

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object TaskRunner {
    /**
     * A suspending step with a receiver, called in its compiled form: (receiver, completion) gives
     * the step's value, or COROUTINE_SUSPENDED when completion is resumed later.
     */
    class Block(private val step: suspend Any?.() -> Any?) : (Any?, Continuation<Any?>) -> Any? {
        /**
         * Starts step without a dispatcher, so it runs on the calling thread until it first
         * suspends.
         */
        override fun invoke(receiver: Any?, completion: Continuation<Any?>): Any? =
            step.startCoroutineUninterceptedOrReturn(receiver, completion)
    }
}

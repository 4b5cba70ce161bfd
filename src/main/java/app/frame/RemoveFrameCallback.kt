/*
 * Removes the pending frame runnable from the dispatcher's handler and ignores the cause argument.
 */
package app.frame

internal class RemoveFrameCallback(
    private val dispatcher: FrameDispatcher,
    private val frameCallback: Runnable
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        dispatcher.handler.removeCallbacks(frameCallback)
    }
}

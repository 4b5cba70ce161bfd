package app.frame

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

/**
 * Creates asynchronous handlers and sets up a frame dispatcher on the main looper.
 */
object MainHandler {

    init {
        // A failure while building the dispatcher is swallowed, so loading this object never
        // throws.
        runCatching {
            FrameDispatcher(createHandler(Looper.getMainLooper()))
        }.getOrNull()
    }

    @JvmStatic
    fun createHandler(looper: Looper): Handler {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // createAsync is static, so invoke is given null as its receiver.
            val method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            method.invoke(null, looper) as Handler
        } else {
            // Falls back to a plain Handler when the async constructor is missing
            val constructor = try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
            } catch (e: NoSuchMethodException) {
                // Without this constructor, the handler's messages stay synchronous.
                return Handler(looper)
            }
            // true marks the handler asynchronous; null means no callback.
            constructor.newInstance(looper, null, true)
        }
    }

     @Volatile
     private var choreographer: Choreographer? = null
}

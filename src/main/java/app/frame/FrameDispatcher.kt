package app.frame

import android.os.Handler

/**
 * Runs frame work on [handler]'s looper.
 */
class FrameDispatcher(val handler: Handler)

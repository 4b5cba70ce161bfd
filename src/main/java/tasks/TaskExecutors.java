package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Executors used to dispatch task callbacks.
 */
public final class TaskExecutors {

    /** An {@link Executor} that dispatches to the main thread via a {@link Handler}. */
    public static final class MainThreadExecutor implements Executor {
        /**
         * A Handler that's attached to the main thread.
         */
        public final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public final void execute(Runnable runnable) {
            // Runs later on the main thread and never inline, even when called from the main
            // thread.
            handler.post(runnable);
        }
    }

    public static final MainThreadExecutor MAIN_THREAD_EXECUTOR = new MainThreadExecutor();
}

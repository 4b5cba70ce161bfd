/*
 * Holds a listener together with a handler on a chosen looper and a key used for lookup. Notifiers
 * sent as messages whose what is 1 run on that looper. Each one calls onNotify with the current
 * listener, or onNotifyFailure when the listener is null.
 */
package app.playservices;

import android.os.Looper;
import android.os.Message;

import app.account.binder.LooperHandler;

public final class ListenerHolder<L> {
    public final ListenerHandler handler;
    /**
     * Volatile so the handler thread reads the latest value written by any thread.
     */
    public volatile L listener;
    public final ListenerKey<L> key;

    public ListenerHolder(Looper looper, L listener, String tag) {
        this.handler = new ListenerHandler(looper);

        // A null listener fails at once. The tag must be non-empty before it becomes part of the
        // key.
        if (listener == null) {
            throw new NullPointerException("Listener must not be null");
        }
        this.listener = listener;

        util.SdkHelpers.checkNotEmpty(tag);
        this.key = new ListenerKey(listener, tag);
    }

    public final class ListenerHandler extends LooperHandler {
        public ListenerHandler(Looper looper) {
            super(looper);
        }

        @Override
        public final void handleMessage(Message msg) {
            // Any message code other than 1 is rejected.
            if (msg.what != 1) {
                throw new IllegalArgumentException();
            }

            ListenerNotifier<L> notifier = (ListenerNotifier<L>) msg.obj;
            L listener = ListenerHolder.this.listener;
            if (listener == null) {
                notifier.onNotifyFailure();
            } else try {
                notifier.onNotify(listener);
            } catch (RuntimeException e) {
                // The failure callback runs first, then the exception is rethrown on the looper
                // thread.
                notifier.onNotifyFailure();
                throw e;
            }
        }
    }

    public interface ListenerNotifier<L> {
        void onNotify(L listener);

        void onNotifyFailure();
    }

    public static final class ListenerKey<L> {
        public final L listener;
        public final String tag;

        public ListenerKey(L listener, String tag) {
            this.listener = listener;
            this.tag = tag;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ListenerKey)) return false;
            ListenerKey<?> that = (ListenerKey) o;
            // Keys match only for the same listener instance and an equal tag. hashCode mirrors
            // this by using identityHashCode, so two equal but distinct listener objects give
            // different keys.
            return listener == that.listener && tag.equals(that.tag);
        }

        @Override
        public final int hashCode() {
            return System.identityHashCode(listener) * 31 + tag.hashCode();
        }
    }
}

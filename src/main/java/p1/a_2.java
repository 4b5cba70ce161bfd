package p1;

import a3.b_2;

import kotlin.coroutines.Continuation;

import java.io.Closeable;

public final class a_2 implements b_2, Closeable {
    public final b_2 e;

    public a_2(b_2 provider) {
        this.e = provider;
    }

    @Override
    public final void close() {
        // no-op, the wrapped provider is not closed
    }

    @Override
    public final Object getCredentials(Continuation<? super a3.a_2> continuation) {
        // The result, including any suspension marker, is returned unchanged.
        return e.getCredentials(continuation);
    }
}

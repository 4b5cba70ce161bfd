package kotlinx.coroutines.sync;

/**
 * Mutex state holding its lock marker ({@code Empty} of older kotlinx-coroutines, which the
 * served 1.8.1 no longer has).
 */
public final class Empty {
    public final Object locked;

    public Empty(Object locked) {
        this.locked = locked;
    }

    @Override
    public String toString() {
        // The marker prints through its own toString, e.g. Empty[null] for null.
        return "Empty[" + locked + "]";
    }
}

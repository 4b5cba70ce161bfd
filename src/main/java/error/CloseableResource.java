package error;

import java.io.Closeable;

/**
 * Interface for resources that should be closed.
 */
public interface CloseableResource extends Closeable {
    /**
     * Narrows Closeable.close to throw no IOException, so callers need no try/catch around it.
     */
    @Override
    void close();
}

package tasks;

/**
 * Runtime wrapper for the exception of a failed task.
 */
public final class TaskExecutionException extends RuntimeException {
    /**
     * Carries a failed task's exception through code that cannot throw checked exceptions.
     */
    public TaskExecutionException(Exception cause) {
        super(cause);
    }
}

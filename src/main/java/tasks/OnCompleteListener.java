package tasks;

/**
 * Receives the finished task itself, so it must check success or failure on it.
 */
public interface OnCompleteListener<TResult> {
    /**
     * Called when the Task has completed, regardless of success or failure.
     */
    void onComplete(Task<TResult> task);
}

package tasks;

/**
 * Receiver of a failed task's exception; see {@link FailureRunnable}.
 */
public interface FailureListener {
}

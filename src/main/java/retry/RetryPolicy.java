package retry;

/**
 * Retry policy of a client: how many times a failed call is retried.
 */
public final class RetryPolicy {
    /**
     * Stored as given; no range is checked, so a negative value is accepted.
     */
    public final int maxRetries;

    public RetryPolicy(int maxRetries) {
        this.maxRetries = maxRetries;
    }
}

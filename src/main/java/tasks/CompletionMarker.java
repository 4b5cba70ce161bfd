package tasks;

/* marker interface */
public interface CompletionMarker<TResult> {
}

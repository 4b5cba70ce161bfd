package app.playservices;

/**
 * An {@link ApiCall} that checks its method against the connection before running.
 */
public abstract class FeatureApiCall extends ApiCall {
    /**
     * Fixed when the call is made; this class itself never reads it.
     */
    public final int stateFlags;

    public FeatureApiCall(int stateFlags) {
        this.stateFlags = stateFlags;
    }

    public abstract void prepare(ApiManager.ApiConnection<?> client);

    public abstract void validate(ApiManager.ApiConnection<?> client);
}

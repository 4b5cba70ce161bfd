package app.signin.internal;

import api.Result;

/**
 * Marker interface with no methods.
 */
public interface ApiResultCallback<R extends Result, T> {
}

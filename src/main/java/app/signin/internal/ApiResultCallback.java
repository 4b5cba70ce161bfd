/*
 * Generic marker interface over a Result type that declares no methods.
 */
package app.signin.internal;

import com.google.android.gms.common.api.Result;

public interface ApiResultCallback<R extends Result, T> {
}

/*
 * Host for Play services lifecycle callbacks. It exposes its activity and callback, starts
 * activities for a result and accepts callback registration.
 */
package app.playservices;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public interface LifecycleFragmentHost {
    Activity getActivity();

    LifecycleCallback getLifecycleCallback();

    void startActivityForResult(Intent intent, int requestCode);

    void registerCallback(LifecycleCallback callback);
}

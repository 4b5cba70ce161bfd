package com.aws.amazonlocation;

import android.app.Application;

import app.hilt.AppComponent;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The application: it owns the injection component that activities and fragments build theirs
 * from.
 */
public class LocationApp extends Application implements GeneratedComponentManager<Object> {
    private AppComponent component;

    @Override
    public synchronized Object generatedComponent() {
        // Built on the first request only; synchronized so two threads asking at once still get
        // the same component.
        if (component == null) {
            component = new AppComponent(this);
        }
        return component;
    }
}

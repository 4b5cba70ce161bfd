/*
 * Base activity that builds its dependency component lazily and injects itself when its context
 * becomes available. The constructor registers a ContextAvailableListener, which calls
 * generatedComponent. That method creates the ActivityComponentManager once, under a lock. The
 * default ViewModel factory is wrapped so view models can be built from the component.
 */
package app.hilt;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import components.ComponentOwner;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import util.Support;
import viewmodels.ComponentViewModelFactory;
import viewmodels.DefaultFactories;

public abstract class HiltComponentActivity extends AppCompatActivity implements ComponentOwner {
    public final Object lock;
    public volatile ActivityComponentManager componentManager;
    public boolean injected;

    public HiltComponentActivity() {
        super();
        lock = new Object();
        injected = false;
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the fast path skip the lock, and the
        // second check under the lock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        DefaultFactories.FactoryFactory factory = Support.getEntryPoint(DefaultFactories.ActivityEntryPoint.class, this)
                .getFactoryFactory();
        // These getClass calls act as null checks and throw NullPointerException before the
        // wrapping factory is built.
        factory.getClass();
        defaultFactory.getClass();
        return new ComponentViewModelFactory(factory.keys, defaultFactory, factory.componentBuilder);
    }
}

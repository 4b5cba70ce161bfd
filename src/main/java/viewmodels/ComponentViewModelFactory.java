/*
 * Creates view models on request from a ViewModelProvider. A class whose name is in keys is built
 * through a newly built component: each such request gets its own component, with an empty
 * SavedStateHandle and a fresh retained lifecycle. The view model then comes from that component's
 * map of providers, looked up by class name. Any other class goes to the fallback factory
 * unchanged.
 */
package viewmodels;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Set;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import util.Support;

/**
 * Builds the view models named in keys from a fresh view-model component; any other class goes
 * to the default factory.
 */
public final class ComponentViewModelFactory implements ViewModelProvider.Factory {
    private final Set<String> keys;
    private final ViewModelProvider.Factory defaultFactory;
    private final ViewModelComponentBuilder componentBuilder;

    public ComponentViewModelFactory(Set<String> keys, ViewModelProvider.Factory defaultFactory, ViewModelComponentBuilder componentBuilder) {
        this.keys = keys;
        this.defaultFactory = defaultFactory;
        this.componentBuilder = componentBuilder;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Keys are matched against Class.getName, so they must be in that form, including the $
        // separator of nested classes.
        if (!keys.contains(modelClass.getName())) {
            return defaultFactory.create(modelClass);
        }
        Object component = componentBuilder.savedStateHandle(new SavedStateHandle())
                .viewModelLifecycle(new RetainedLifecycleImpl()).build();
        // The provider map is keyed by the same class name, and cast checks the provided object
        // against the requested type.
        return modelClass.cast(Support.getEntryPoint(HiltViewModelFactory.ViewModelFactoriesEntryPoint.class, component)
                .getHiltViewModelMap().get(modelClass.getName()).get());
    }
}

package viewmodels;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.util.Set;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import util.Support;

/**
 * The view-model factories of activities and fragments that own a component.
 */
public final class DefaultFactories {
    /**
     * Holds only static members and is never instantiated.
     */
    private DefaultFactories() {
    }

    /**
     * Passes the keys and builder from the fragment's entry point to ComponentViewModelFactory,
     * together with defaultFactory.
     */
    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment, ViewModelProvider.Factory defaultFactory) {
        FactoryFactory factory = Support.getEntryPoint(FragmentEntryPoint.class, fragment).getFactoryFactory();
        return new ComponentViewModelFactory(factory.keys, defaultFactory, factory.componentBuilder);
    }

    /** The class names of the component's view models and the builder of their component. */
    public static final class FactoryFactory {
        public final Set<String> keys;
        public final ViewModelComponentBuilder componentBuilder;

        public FactoryFactory(Set<String> keys, ViewModelComponentBuilder componentBuilder) {
            this.keys = keys;
            this.componentBuilder = componentBuilder;
        }
    }

    /**
     * Same shape as FragmentEntryPoint, but read from an activity's component.
     */
    public interface ActivityEntryPoint {
        FactoryFactory getFactoryFactory();
    }

    public interface FragmentEntryPoint {
        FactoryFactory getFactoryFactory();
    }
}

/*
 * Hand-built dependency graph that Hilt's component managers walk level by level. The application
 * object hands out retained scopes, each retained scope hands out activity scopes, and each
 * activity scope hands out fragment scopes. Activity and fragment scopes can also produce a
 * view-model factory backed by a view-model scope. Every scope is its own builder: setters store
 * their argument and return this, and build() returns the same object. The two managers are
 * created once here, and every inner scope reaches them through this outer instance.
 */
package app.hilt;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.aws.amazonlocation.utils.CredentialsManager;
import com.aws.amazonlocation.utils.PreferenceManager;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import viewmodels.DefaultFactories;

/**
 * The app's injection component, written by hand: one object per scope (application, retained
 * activity, activity, fragment, view model), each building the next when Hilt's component
 * managers ask for it. The application scope holds the app's single managers.
 */
public final class AppComponent implements GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    /** The class names of the view models that the view-model scope builds. */
    static final Map<String, Provider<ViewModel>> VIEW_MODELS = Collections.emptyMap();

    /**
     * Built once in the constructor; every SheetPanel injected through any ActivityScope of this
     * component receives this same instance.
     */
    public final PreferenceManager preferenceManager;
    public final CredentialsManager credentialsManager;

    public AppComponent(Application application) {
        preferenceManager = new PreferenceManager(application);
        // Order matters: the credentials manager is built from the preference manager, so that
        // field has to be assigned first.
        credentialsManager = new CredentialsManager(preferenceManager);
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Returns a fresh RetainedScope on each call, each with its own retained lifecycle; this
        // object keeps no reference to it.
        return new RetainedScope();
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        // An empty set supplies no value for this Hilt flag, so Hilt's default applies.
        return Collections.emptySet();
    }

    final class RetainedScope implements ActivityRetainedComponent, ActivityRetainedComponentBuilder, GeneratedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
        /**
         * Lives as long as this scope object, which is also what build() returns.
         */
        final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

        @Override
        public ActivityRetainedComponent build() {
            return this;
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // Each call makes a new ActivityScope, whose activity stays null until
            // activity(Activity) is called on it.
            return new ActivityScope();
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return lifecycle;
        }
    }

    final class ActivityScope implements ActivityComponent, ActivityComponentBuilder, GeneratedComponent,
            ActivityInjectorRegistrar, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            DefaultFactories.ActivityEntryPoint {
        /**
         * Set by activity(Activity) before build(). FragmentScope casts it to SheetPanel when it
         * injects a SheetHolder.
         */
        Activity activity;

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            this.activity = activity;
            return this;
        }

        @Override
        public ActivityComponent build() {
            return this;
        }

        @Override
        public void injectActivity(SheetPanel panel) {
            // Fills the panel's two lateinit manager properties from the component-wide instances;
            // reading them before this runs throws UninitializedPropertyAccessException.
            panel.setPreferenceManager(preferenceManager);
            panel.setCredentialsManager(credentialsManager);
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // Passes this scope so fragment injection can reach the activity stored here.
            return new FragmentScope(this);
        }

        @Override
        public DefaultFactories.FactoryFactory getFactoryFactory() {
            // Builds a new ViewModelScope and factory on every call; its key set comes from the
            // empty VIEW_MODELS map, so it is empty.
            return new DefaultFactories.FactoryFactory(VIEW_MODELS.keySet(), new ViewModelScope());
        }
    }

    final class FragmentScope implements FragmentComponent, FragmentComponentBuilder, GeneratedComponent,
            FragmentInjectorRegistrar, DefaultFactories.FragmentEntryPoint, app.ui.common.ConnectAccountBottomSheetFragmentInjector,
            app.ui.common.BottomSheetFragmentRInjector, app.ui.common.BottomSheetFragmentVInjector, app.ui.mapstyle.MapStyleBottomSheetFragmentInjector {
        /**
         * The parent scope; it gives this scope both the activity and the view-model factory.
         */
        final ActivityScope activityScope;
        Fragment fragment;

        FragmentScope(ActivityScope activityScope) {
            this.activityScope = activityScope;
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            this.fragment = fragment;
            return this;
        }

        @Override
        public FragmentComponent build() {
            return this;
        }

        @Override
        public void injectFragment(SheetHolder fragment) {
            // Hands the fragment its parent scope's activity; this throws ClassCastException if
            // that activity is not a SheetPanel.
            fragment.panel = (SheetPanel) activityScope.activity;
        }

        @Override
        public DefaultFactories.FactoryFactory getFactoryFactory() {
            // Delegates to the parent activity scope, so a fragment gets the same kind of factory
            // as its activity, newly built on each call.
            return activityScope.getFactoryFactory();
        }

        // These sheets have no injected fields: attaching them only needs these to exist.
        @Override
        public void injectFragment(app.ui.common.ConnectAccountBottomSheetFragment fragment) {
        }

        @Override
        public void injectFragment(app.ui.common.BottomSheetFragmentR fragment) {
        }

        @Override
        public void injectFragment(app.ui.common.BottomSheetFragmentV fragment) {
        }

        @Override
        public void inject(app.ui.mapstyle.MapStyleBottomSheetFragment fragment) {
        }
    }

    static final class ViewModelScope implements ViewModelComponent, ViewModelComponentBuilder, GeneratedComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            // The handle is ignored, and so is the lifecycle below; both setters just return this
            // so the builder chain can go on to build().
            return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
            return this;
        }

        @Override
        public ViewModelComponent build() {
            return this;
        }

        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            // Returns the shared empty map, so no view-model class name resolves to a provider
            // here.
            return VIEW_MODELS;
        }
    }
}

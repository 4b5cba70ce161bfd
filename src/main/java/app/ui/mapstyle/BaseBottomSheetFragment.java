/*
 * Bottom sheet dialog base that gives its fragment a Hilt component and a wrapped context.
 * generatedComponent builds one FragmentComponentManager lazily, using double-checked locking on
 * componentLock. Both onAttach overloads use that component to inject the fragment once, guarded
 * by injected. ensureContextWrapper creates the wrapped context on the first attach, and
 * getContext and the layout inflater then hand that wrapper out, so views and lookups see the
 * fragment's component. The cast in inject requires the runtime instance to be a
 * MapStyleBottomSheetFragment.
 */
package app.ui.mapstyle;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class BaseBottomSheetFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextFlag;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The volatile field and the second null check under the lock let concurrent callers build
        // only one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // The check passes when no wrapper exists yet or when the wrapper's activity is the one
        // now attaching.
        boolean contextMatches = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        app.hilt.HiltHelpers.checkState(contextMatches, "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Both overloads can run during one attach, so setting the flag before injecting keeps
        // injection to a single call.
        if (!injected) {
            injected = true;
            ((MapStyleBottomSheetFragmentInjector) generatedComponent()).inject((MapStyleBottomSheetFragment) this);
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a wrapper context lets views inflated for this fragment reach
        // its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * The wrapper and the context-fix flag are set only on the first call; later calls do nothing,
     * so the first context seen stays in use.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFlag = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((MapStyleBottomSheetFragmentInjector) generatedComponent()).inject((MapStyleBottomSheetFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, super.getContext() is null and null is returned, matching the base
        // fragment, unless contextFlag is set; in that case the stored wrapper is returned.
        if (super.getContext() == null && !contextFlag) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return viewmodels.DefaultFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

/*
 * Base fragment that wraps its context for dependency lookup and injects itself on attach.
 * initContextWrapper builds the FragmentContextWrapper from the host context. getContext, both
 * onAttach overloads and layout inflation all hand out wrapped contexts. generatedComponent
 * creates the FragmentComponentManager lazily. The injected flag limits injection to a single run
 * even if attach repeats.
 */
package app.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import components.ComponentOwner;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import util.Support;
import viewmodels.DefaultFactories;

public abstract class HiltFragment extends Fragment implements ComponentOwner {
    public FragmentContextWrapper contextWrapper;
    /**
     * Set from isFragmentGetContextFixDisabled when the wrapper is built. getContext reads it to
     * decide whether a fragment with no host context still returns the wrapper.
     */
    public boolean contextInitialized;
    public volatile FragmentComponentManager componentManager;
    public final Object lock;
    public boolean injected;

    {
        contextInitialized = false;
        lock = new Object();
        injected = false;
    }

    public HiltFragment() {
    }

    public HiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field, so at most one manager is created even
        // when several threads call at once.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        // Built only once, so later calls keep the first wrapper. onAttach(Activity) checks that
        // wrapper against the newly attached activity.
        if (contextWrapper == null) {
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context, null is returned unless the flag is set. The flag is only set
        // after the wrapper exists, so when set, the earlier wrapper is returned.
        if (super.getContext()==null && !contextInitialized) {
            return null;
        } else {
            initContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = contextWrapper;
        // A wrapper from an earlier attach must belong to the same activity. Attaching to a
        // different activity fails the state check.
        Support.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        // The wrapper is created before injection runs, and the injected flag makes the second
        // overload skip injection if the first already did it.
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((FragmentInjectorRegistrar) generatedComponent()).injectFragment((SheetHolder) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((FragmentInjectorRegistrar) generatedComponent()).injectFragment((SheetHolder) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a context wrapped for this fragment instead of the inflater's
        // plain context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

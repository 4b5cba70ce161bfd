package app.fragment.errors;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Reports an attempt to add a {@link Fragment} to a {@link ViewGroup} that is not a
 * FragmentContainerView.
 */
public final class FragmentContainerViewException extends FragmentException {

    /**
     * The message names the fragment and the container, and only a FragmentContainerView is
     * accepted as a container here.
     */
    public FragmentContainerViewException(Fragment fragment,
            ViewGroup container) {
        super(fragment, "Attempting to add fragment " + fragment + " to container "
                + container + " which is not a FragmentContainerView");
    }
}

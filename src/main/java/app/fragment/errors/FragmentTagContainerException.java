package app.fragment.errors;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Reports an attempt to use the {@code <fragment>} tag to add a {@link Fragment} to a container.
 */
public final class FragmentTagContainerException extends FragmentException {

    /**
     * Builds the message from both arguments, so the fragment and the container it was aimed at
     * both show up when this is reported.
     */
    public FragmentTagContainerException(Fragment fragment,
            ViewGroup container) {
        super(fragment, "Attempting to use <fragment> tag to add fragment " + fragment
                + " to container " + container);
    }
}

package app.fragment.errors;

import androidx.fragment.app.Fragment;

/**
 * A misuse of a fragment, with the fragment it concerns.
 */
public abstract class FragmentException extends RuntimeException {
    /**
     * The fragment the message is about; the constructor sets it once.
     */
    public final Fragment fragment;

    public FragmentException(Fragment fragment, String message) {
        super(message);
        this.fragment = fragment;
    }
}

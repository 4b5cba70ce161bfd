package app.ui.common;

/**
 * Component method that injects dependencies into a ConnectAccountBottomSheetFragment.
 */
public interface ConnectAccountBottomSheetFragmentInjector {
    /**
     * Takes the concrete fragment type, so callers cast before injecting.
     */
    void injectFragment(ConnectAccountBottomSheetFragment fragment);
}

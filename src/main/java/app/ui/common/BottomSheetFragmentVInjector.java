package app.ui.common;

/**
 * The Hilt component is cast to this interface to inject a BottomSheetFragmentV once.
 */
public interface BottomSheetFragmentVInjector {
    void injectFragment(BottomSheetFragmentV fragment);
}

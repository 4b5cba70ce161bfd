package app.ui.common;

/**
 * The Hilt component is cast to this interface to inject a BottomSheetFragmentR once.
 */
public interface BottomSheetFragmentRInjector {
    void injectFragment(BottomSheetFragmentR fragment);
}

package app.ui.common;

/**
 * Component method that injects dependencies into a BottomSheetFragmentV.
 */
public interface FragmentInjectorThree {
    void injectFragment(BottomSheetFragmentV fragment);
}

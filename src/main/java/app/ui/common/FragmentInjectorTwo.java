package app.ui.common;

/**
 * Component method that injects dependencies into a BottomSheetFragmentR.
 */
public interface FragmentInjectorTwo {
    void injectFragment(BottomSheetFragmentR fragment);
}

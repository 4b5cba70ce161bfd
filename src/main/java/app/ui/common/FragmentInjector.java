package app.ui.common;

/**
 * Component method that injects dependencies into a BottomSheetFragmentL.
 */
public interface FragmentInjector {
    void injectFragment(BottomSheetFragmentL fragment);
}

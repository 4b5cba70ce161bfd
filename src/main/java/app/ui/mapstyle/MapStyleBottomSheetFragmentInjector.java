/*
 * Injection entry point that the base fragment casts its generated component to.
 */
package app.ui.mapstyle;

public interface MapStyleBottomSheetFragmentInjector {
    void inject(MapStyleBottomSheetFragment fragment);
}

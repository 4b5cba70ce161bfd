package app.hilt;

/**
 * A fragment shown on a SheetPanel; the component injects that panel when the fragment attaches.
 */
public abstract class SheetHolder extends HiltFragment {
    /**
     * Null until injectFragment runs; then it holds the hosting activity cast to SheetPanel.
     */
    public SheetPanel panel;

    public SheetHolder() {
    }

    public SheetHolder(int contentLayoutId) {
        super(contentLayoutId);
    }
}

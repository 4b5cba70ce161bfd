/*
 * Contract that a generated component fulfils to inject a SheetHolder fragment's dependencies.
 */
package app.hilt;

public interface FragmentInjectorRegistrar {
    void injectFragment(SheetHolder fragment);
}

/*
 * Contract that a generated component fulfils to inject a SheetPanel activity's dependencies.
 */
package app.hilt;

public interface ActivityInjectorRegistrar {
    void injectActivity(SheetPanel activity);
}

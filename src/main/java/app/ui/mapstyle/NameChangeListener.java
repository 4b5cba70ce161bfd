/*
 * Callback that receives a single string result for a changed name.
 */
package app.ui.mapstyle;

public interface NameChangeListener {
    void onNameChanged(String result);
}

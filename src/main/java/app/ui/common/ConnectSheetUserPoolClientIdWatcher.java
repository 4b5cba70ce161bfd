/*
 * Text watcher that tells its host fragment about each edit through onInputChanged. It ignores the
 * beforeTextChanged and afterTextChanged callbacks and stores nothing except the host reference.
 */
package app.ui.common;

import android.text.Editable;
import android.text.TextWatcher;

public final class ConnectSheetUserPoolClientIdWatcher implements TextWatcher {
    public final ConnectAccountBottomSheetFragment host;

    public ConnectSheetUserPoolClientIdWatcher(ConnectAccountBottomSheetFragment host) {
        this.host = host;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        this.host.onInputChanged();
    }

    @Override
    public final void afterTextChanged(Editable s) {

    }
}

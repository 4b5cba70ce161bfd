/*
 * Forwards each text change in the watched field to the owning fragment by calling its
 * onInputChanged. The before-change and after-change callbacks are empty, so only onTextChanged
 * has any effect.
 */
package app.ui.common;

import android.text.Editable;
import android.text.TextWatcher;

public final class ConnectSheetIdentityPoolIdWatcher implements TextWatcher {
    public final ConnectAccountBottomSheetFragment owner;

    public ConnectSheetIdentityPoolIdWatcher(ConnectAccountBottomSheetFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        this.owner.onInputChanged();
    }

    @Override
    public final void afterTextChanged(Editable s) {

    }
}

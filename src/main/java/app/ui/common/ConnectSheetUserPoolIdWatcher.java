/*
 * Several watchers in this package call onInputChanged on the same fragment type, so the fragment
 * can react to an edit in any of its fields. This one keeps no state beyond the fragment
 * reference.
 */
package app.ui.common;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Relays text edits to the fragment held in owner; only onTextChanged does anything.
 */
public final class ConnectSheetUserPoolIdWatcher implements TextWatcher {
    public final ConnectAccountBottomSheetFragment owner;

    public ConnectSheetUserPoolIdWatcher(ConnectAccountBottomSheetFragment owner) {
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

/*
 * Notifies AWSCloudInformationFragment of text edits: each onTextChanged call passes the stored
 * fragment to its static onInputChanged, and the other two callbacks are empty.
 */
package cloudinfo;

import android.text.Editable;
import android.text.TextWatcher;

import com.aws.amazonlocation.ui.main.setting.AWSCloudInformationFragment;

public final class CloudInfoUserDomainWatcher implements TextWatcher {
    /**
     * The fragment is fixed at construction and receives every notification.
     */
    public final AWSCloudInformationFragment fragment;

    public CloudInfoUserDomainWatcher(AWSCloudInformationFragment aWSCloudInformationFragment) {
        this.fragment = aWSCloudInformationFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // The edit's text and offsets are dropped, so the fragment sees only that something
        // changed.
        AWSCloudInformationFragment.onInputChanged(this.fragment);
    }
}

/*
 * Dialog listener that opens a link in WebViewActivity, launched from the
 * ConnectAccountBottomSheetFragment it holds. The URL goes in the "KEY_URL" intent extra, and
 * handleDialog does nothing.
 */
package app.ui.common;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.aws.amazonlocation.ui.main.web_view.WebViewActivity;

import dialogs.DialogListener;

public final class WebViewLinkOpener implements DialogListener {

    public final ConnectAccountBottomSheetFragment fragment;

    public WebViewLinkOpener(ConnectAccountBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void handleDialog(Dialog dialog) {
    }

    @Override
    public final void openUrl(String url) {
        ConnectAccountBottomSheetFragment owner = this.fragment;
        Context context = owner.getContext();
        // startActivity goes through the fragment, so the fragment must be attached to a host when
        // this runs.
        owner.startActivity(new Intent(context, WebViewActivity.class).putExtra("KEY_URL", url));
    }
}

package app.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.hilt.SheetPanel
import com.aws.amazonlocation.R

/**
 * The connect sheet: the cloud account form, with a link to the setup guide in the web view;
 * connect stores the account and closes the sheet.
 */
class ConnectAccountBottomSheetFragment : HiltConnectAccountBottomSheetFragment() {
    /**
     * This stays null until onViewCreated, and onInputChanged skips validation while it is null.
     */
    var form: CloudForm? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.layout_cloud_form, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val form = CloudForm(view)
        this.form = form
        form.watch(ConnectSheetIdentityPoolIdWatcher(this), ConnectSheetUserDomainWatcher(this), ConnectSheetUserPoolClientIdWatcher(this),
            ConnectSheetUserPoolIdWatcher(this), ConnectSheetWebSocketUrlWatcher(this))
        form.learnMore.setOnClickListener { WebViewLinkOpener(this).openUrl(getString(R.string.url_learn_more)) }
        form.connect.setOnClickListener {
            // The host activity must be a SheetPanel, or this cast throws ClassCastException.
            form.save((requireActivity() as SheetPanel).preferenceManager.preferences)
            dismiss()
        }
        // Sets the starting enabled state, since adding watchers does not fire them.
        form.validate()
    }

    fun onInputChanged() {
        form?.validate()
    }
}

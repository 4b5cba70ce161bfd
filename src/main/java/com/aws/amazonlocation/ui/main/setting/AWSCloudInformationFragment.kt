/*
 * Shows the cloud-connection form, keeps it validated as its fields change, and wires its two
 * buttons to the hosting activity's stored preferences. onViewCreated builds the form, attaches
 * the five field watchers, validates once and shows the current connection state. onInputChanged
 * runs validation again later. The host activity must be a SheetPanel.
 */
package com.aws.amazonlocation.ui.main.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.hilt.SheetPanel
import app.ui.common.CloudForm
import cloudinfo.CloudInfoIdentityPoolIdWatcher
import cloudinfo.CloudInfoUserDomainWatcher
import cloudinfo.CloudInfoUserPoolClientIdWatcher
import cloudinfo.CloudInfoUserPoolIdWatcher
import cloudinfo.CloudInfoWebSocketUrlWatcher
import com.aws.amazonlocation.R

/**
 * The cloud information settings screen: the cloud account form; connect stores the account and
 * disconnect signs out, wipes the settings and restarts.
 */
class AWSCloudInformationFragment : Fragment() {
    /**
     * Null until onViewCreated runs; onInputChanged does nothing while it is null.
     */
    var form: CloudForm? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.layout_cloud_form, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val form = CloudForm(view)
        // Stored before the watchers are attached, so onInputChanged can reach this form.
        this.form = form
        form.watch(CloudInfoIdentityPoolIdWatcher(this), CloudInfoUserDomainWatcher(this), CloudInfoUserPoolClientIdWatcher(this),
            CloudInfoUserPoolIdWatcher(this), CloudInfoWebSocketUrlWatcher(this))
        form.validate()
        // The cast throws ClassCastException when the host is not a SheetPanel.
        val panel = requireActivity() as SheetPanel
        form.showConnected(panel.preferenceManager.preferences)
        form.connect.setOnClickListener { form.save(panel.preferenceManager.preferences) }
        form.disconnect.setOnClickListener { panel.clearDataAndRestart() }
    }

    companion object {
        @JvmStatic
        fun onInputChanged(fragment: AWSCloudInformationFragment) {
            fragment.form?.validate()
        }
    }
}

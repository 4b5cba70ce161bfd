package app.ui.common

import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.aws.amazonlocation.R

/**
 * The five fields and the connect control of layout_cloud_form, which the connect sheet and the
 * cloud information screen share; connect is enabled only while every field holds text.
 */
class CloudForm(root: View) {
    val fields: List<EditText> = listOf(
        R.id.edt_identity_pool_id, R.id.edt_user_domain, R.id.edt_user_pool_client_id,
        R.id.edt_user_pool_id, R.id.edt_web_socket_url,
    ).map { root.findViewById(it) }

    val connect: View = root.findViewById(R.id.btn_connect)

    val learnMore: View = root.findViewById(R.id.tv_learn_more)

    /** Adds one watcher per field, in field order. */
    fun watch(vararg watchers: TextWatcher) = fields.zip(watchers).forEach { (field, watcher) -> field.addTextChangedListener(watcher) }

    fun validate() {
        connect.isEnabled = fields.all { it.text.isNotBlank() }
    }
}

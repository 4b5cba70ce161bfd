package app.ui.common

import android.content.SharedPreferences
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.aws.amazonlocation.R
import com.aws.amazonlocation.utils.CredentialsManager.Companion.KEY_POOL_ID

/**
 * The five fields and the connect control of layout_cloud_form, which the connect sheet and the
 * cloud information screen share; connect is enabled only while every field holds text, and
 * stores the five values, which disconnect (shown while a pool is stored) wipes.
 */
class CloudForm(root: View) {
    /**
     * The order must match KEYS, because save pairs fields with keys by position. Both watch and
     * save zip, which stops at the shorter list.
     */
    val fields: List<EditText> = listOf(
        R.id.edt_identity_pool_id, R.id.edt_user_domain, R.id.edt_user_pool_client_id,
        R.id.edt_user_pool_id, R.id.edt_web_socket_url,
    ).map { root.findViewById(it) }

    val connect: View = root.findViewById(R.id.btn_connect)

    val disconnect: View = root.findViewById(R.id.btn_disconnect)

    val learnMore: View = root.findViewById(R.id.tv_learn_more)

    /** Adds one watcher per field, in field order. */
    fun watch(vararg watchers: TextWatcher) = fields.zip(watchers).forEach { (field, watcher) -> field.addTextChangedListener(watcher) }

    fun validate() {
        // Blank covers empty and whitespace-only text, so a field of spaces keeps connect
        // disabled.
        connect.isEnabled = fields.all { it.text.isNotBlank() }
    }

    /** Stores each field's value under its key, where the app reads it. */
    fun save(preferences: SharedPreferences) {
        // Values are trimmed before storing. Calling apply updates the in-memory preferences at
        // once, so showConnected reads the new pool id.
        preferences.edit().apply { KEYS.zip(fields).forEach { (key, field) -> putString(key, field.text.toString().trim()) } }.apply()
        showConnected(preferences)
    }

    fun showConnected(preferences: SharedPreferences) {
        // Only the pool id decides visibility. Null or empty hides disconnect.
        disconnect.visibility = if (preferences.getString(KEY_POOL_ID, null).isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    companion object {
        /**
         * The order must match fields. Only the first key comes from CredentialsManager; the other
         * four are literal strings.
         */
        val KEYS = listOf(KEY_POOL_ID, "KEY_USER_DOMAIN", "KEY_USER_POOL_CLIENT_ID", "KEY_USER_POOL_ID", "KEY_WEB_SOCKET_URL")
    }
}

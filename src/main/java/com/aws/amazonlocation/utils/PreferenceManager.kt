package com.aws.amazonlocation.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's stored settings, one shared-preferences file for the whole app.
 */
class PreferenceManager(context: Context) {
    val preferences: SharedPreferences =
        context.getSharedPreferences("amazon_location_preferences", Context.MODE_PRIVATE)

    /**
     * Removes every stored setting; apply writes to disk in the background without waiting.
     */
    fun clear() {
        preferences.edit().clear().apply()
    }
}

/*
 * Passes every boolean, int and string read and write that the androidx preference framework makes
 * to SettingsManager. Preferences bound to this store therefore load and save their values through
 * that manager rather than through the framework's default SharedPreferences.
 */
package com.raltalor.purple.android.app.purple.settings

import androidx.preference.PreferenceDataStore
import com.raltalor.purple.android.app.SettingsManager

public class SettingsDataStore(private val settingsManager: SettingsManager) : PreferenceDataStore() {

    /**
     * Defaults are handed through, so SettingsManager decides what to return when a key has no
     * stored value.
     */
    override fun getBoolean(key: String, defaultValue: Boolean): Boolean = settingsManager.getBoolean(key, defaultValue)

    override fun getInt(key: String, defaultValue: Int): Int = settingsManager.getInt(key, defaultValue)

    override fun getString(key: String, defaultValue: String?): String? = settingsManager.getString(key, defaultValue)

    override fun putBoolean(key: String, value: Boolean) = settingsManager.putBoolean(key, value)

    override fun putInt(key: String, value: Int) = settingsManager.putInt(key, value)

    override fun putString(key: String, value: String?) = settingsManager.putString(key, value)

}

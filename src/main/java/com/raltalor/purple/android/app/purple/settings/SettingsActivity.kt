/*
 * Hosts the settings in the activity's content view. When a nested screen is requested, it opens a
 * new SettingsFragment rooted at that screen's key.
 */
package com.raltalor.purple.android.app.purple.settings

import android.os.Bundle
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceScreen
import com.raltalor.purple.android.app.purple.PurpleBaseActivity

/**
 * Shows the settings; a nested screen opens as a [SettingsFragment] rooted at that screen.
 */
public class SettingsActivity : PurpleBaseActivity(), PreferenceFragmentCompat.OnPreferenceStartScreenCallback {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so the activity's fields are set before any saved
        // fragments are restored.
        purpleActivityComponent.inject(this)
        super.onCreate(savedInstanceState)
        // Runs only on a fresh start. After recreation the fragment manager restores the existing
        // fragment, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, SettingsFragment()).commit()
        }
    }

    override fun onPreferenceStartScreen(caller: PreferenceFragmentCompat, pref: PreferenceScreen): Boolean {
        val fragment = SettingsFragment().apply {
            arguments = Bundle(1).apply { putString(PreferenceFragmentCompat.ARG_PREFERENCE_ROOT, pref.key) }
        }
        // The back stack entry is named after the screen key, so Back returns to the parent
        // screen. Returning true tells the caller the request was handled.
        supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).addToBackStack(pref.key).commit()
        return true
    }
}

package com.raltalor.purple.android.app.purple.settings

import android.content.Context
import android.util.AttributeSet
import androidx.preference.SwitchPreferenceCompat
import com.raltalor.purple.android.app.tracking.TrackingHandler

/**
 * The user's tracking switch, offered by the settings when no consent platform asks the user; its
 * stored value is the consent ([com.raltalor.purple.android.cmp.CmpManager]).
 */
public class TrackingPreference(context: Context, attrs: AttributeSet?) : SwitchPreferenceCompat(context, attrs) {
    public lateinit var storageHelper: StorageHelper
    public lateinit var trackingHandler: TrackingHandler

    /** Shows the stored choice; without one it shows off and stores nothing, so the consent stays undecided. */
    override fun onSetInitialValue(defaultValue: Any?) {
        // The two reads agree only when a value is stored. With nothing stored, each read returns
        // its own default (true and false), so the check fails and nothing is written.
        if (getPersistedBoolean(true) == getPersistedBoolean(false)) {
            isChecked = getPersistedBoolean(false)
        }
    }
}

/*
 * A preference dialog showing a NumberPicker limited to 1 through 100 and starting at the
 * preference's current count. Pressing OK offers the chosen value to the preference's change
 * listener and stores it only if the listener accepts.
 */
package com.raltalor.purple.android.app.purple.settings

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.NumberPicker
import androidx.preference.PreferenceDialogFragmentCompat

/**
 * Lets the user pick the issue count of an [IssueCleanupIssueCountPreference]; OK stores it.
 */
public class IssueCleanupIssueCountDialogFragment : PreferenceDialogFragmentCompat() {

    private lateinit var picker: NumberPicker

    /**
     * Casts on every read, so this dialog must be opened for an IssueCleanupIssueCountPreference
     * or a ClassCastException follows.
     */
    private val countPreference get() = preference as IssueCleanupIssueCountPreference

    override fun onCreateDialogView(context: Context): View {
        picker = NumberPicker(context).apply {
            minValue = 1
            maxValue = MAX_COUNT
            value = countPreference.count
        }
        return picker
    }

    override fun onDialogClosed(positiveResult: Boolean) {
        val count = picker.value
        // The change listener runs first, so a listener returning false keeps the old count. A
        // cancel, where positiveResult is false, skips both the listener and the store.
        if (positiveResult && countPreference.callChangeListener(count)) {
            countPreference.count = count
        }
    }

    public companion object {
        private const val MAX_COUNT = 100

        @JvmStatic
        public fun newInstance(key: String): IssueCleanupIssueCountDialogFragment =
            IssueCleanupIssueCountDialogFragment().apply { arguments = Bundle(1).apply { putString(ARG_KEY, key) } }
    }
}

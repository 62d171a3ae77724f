/*
 * A dialog preference holding an issue count, with a storage helper and kiosk context injected
 * into lateinit properties. Setting count persists it and rewrites the summary, so the saved value
 * and the shown text always change together.
 */
package com.raltalor.purple.android.app.purple.settings

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.preference.DialogPreference
import com.raltalor.purple.android.app.purple.R
import com.raltalor.purple.android.kioskcore.KioskContext

/**
 * How many of the newest issues the issue cleanup keeps; chosen in an
 * [IssueCleanupIssueCountDialogFragment].
 */
public class IssueCleanupIssueCountPreference(context: Context, attrs: AttributeSet?) : DialogPreference(context, attrs) {
    public lateinit var storageHelper: StorageHelper
    public lateinit var kioskContext: KioskContext

    public var count: Int = 0
        set(value) {
            field = value
            persistInt(value)
            summary = context.getString(R.string.issue_cleanup_issue_count_summary, value)
        }

    /**
     * Reads the XML default as an Int, or 0 when the attribute is absent.
     */
    override fun onGetDefaultValue(a: TypedArray, index: Int): Any = a.getInt(index, 0)

    override fun onSetInitialValue(defaultValue: Any?) {
        // Takes the persisted value if one exists, else the default, else 0. Going through the
        // setter writes the value back and fills the summary: with a default of 5 and nothing
        // stored, 5 is persisted and shown.
        count = getPersistedInt(defaultValue as? Int ?: 0)
    }
}

/*
 * A plain settings preference carrying a storage helper and a kiosk context in lateinit
 * properties, which IssueCleanupPreference_MembersInjector sets.
 */
package com.raltalor.purple.android.app.purple.settings

import android.content.Context
import android.util.AttributeSet
import androidx.preference.Preference
import com.raltalor.purple.android.kioskcore.KioskContext

public class IssueCleanupPreference(context: Context, attrs: AttributeSet?) : Preference(context, attrs) {
    public lateinit var storageHelper: StorageHelper
    public lateinit var kioskContext: KioskContext
}

/*
 * A settings-screen preference with four lateinit dependencies that are set from outside after
 * construction. Reading any of them before it is set throws UninitializedPropertyAccessException.
 */
package com.raltalor.purple.android.app.purple.settings

import android.content.Context
import android.util.AttributeSet
import androidx.preference.Preference
import com.raltalor.purple.android.app.AppSettings
import com.raltalor.purple.android.content.ContentManager
import com.raltalor.purple.android.kiosk.purple.KioskLoader

public class StoragePreference(context: Context, attrs: AttributeSet?) : Preference(context, attrs) {
    public lateinit var purpleSettings: AppSettings
    public lateinit var storageHelper: StorageHelper
    public lateinit var contentStorage: ContentManager
    public lateinit var kioskLoader: KioskLoader
}

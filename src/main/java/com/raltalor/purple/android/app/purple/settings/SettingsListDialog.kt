/*
 * A dialog fragment whose only own step is to have the app component fill in its fields when asked
 * to inject.
 */
package com.raltalor.purple.android.app.purple.settings

import com.raltalor.purple.android.app.purple.AppComponent
import com.raltalor.purple.android.app.purple.BaseDialogFragment

public class SettingsListDialog : BaseDialogFragment() {
    override fun inject(appComponent: AppComponent) {
        appComponent.inject(this)
    }
}

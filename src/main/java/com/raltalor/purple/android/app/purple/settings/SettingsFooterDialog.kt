/*
 * A dialog fragment with no injected fields of its own. inject() still passes it to the app
 * component's inject method.
 */
package com.raltalor.purple.android.app.purple.settings

import com.raltalor.purple.android.app.purple.AppComponent
import com.raltalor.purple.android.app.purple.BaseDialogFragment

public class SettingsFooterDialog : BaseDialogFragment() {
    override fun inject(appComponent: AppComponent) {
        appComponent.inject(this)
    }
}

/*
 * A dialog fragment that gets its ViewModelFactory by field injection. inject() hands the dialog
 * to the app component's inject method, and FeatureDialog_MembersInjector assigns the lateinit
 * viewModelFactory.
 */
package com.raltalor.purple.android.app.purple.settings

import com.raltalor.purple.android.app.purple.AppComponent
import com.raltalor.purple.android.app.purple.BaseDialogFragment
import com.raltalor.purple.android.app.purple.ViewModelFactory

public class FeatureDialog : BaseDialogFragment() {
    public lateinit var viewModelFactory: ViewModelFactory

    override fun inject(appComponent: AppComponent) {
        appComponent.inject(this)
    }
}

/*
 * Sets a SettingsDialog's lateinit viewModelFactory. Reading the property before this runs throws.
 */
package com.raltalor.purple.android.app.purple.settings;

import com.raltalor.purple.android.app.purple.ViewModelFactory;

public final class SettingsDialog_MembersInjector {
    public static void injectViewModelFactory(SettingsDialog instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}

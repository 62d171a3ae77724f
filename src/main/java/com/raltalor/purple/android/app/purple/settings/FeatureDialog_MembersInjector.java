/*
 * Sets a FeatureDialog's lateinit viewModelFactory. Reading the property before this runs throws.
 */
package com.raltalor.purple.android.app.purple.settings;

import com.raltalor.purple.android.app.purple.ViewModelFactory;

public final class FeatureDialog_MembersInjector {
    public static void injectViewModelFactory(FeatureDialog instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}

/*
 * Sets BaseFragment's two package-private fields, the fragment service and the view-model factory,
 * storing each value as passed.
 */
package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.app.purple.ViewModelFactory;

public final class BaseFragmentInjector {

    public static void injectFragmentService(BaseFragment instance, FragmentService fragmentService) {
        instance.fragmentService = fragmentService;
    }

    public static void injectViewModelFactory(BaseFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}

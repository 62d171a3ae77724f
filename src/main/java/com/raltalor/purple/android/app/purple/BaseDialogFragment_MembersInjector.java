/*
 * Writes the package-private viewModelFactory field of a BaseDialogFragment, overwriting any
 * earlier value.
 */
package com.raltalor.purple.android.app.purple;

public final class BaseDialogFragment_MembersInjector {
    public static void injectViewModelFactory(BaseDialogFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}

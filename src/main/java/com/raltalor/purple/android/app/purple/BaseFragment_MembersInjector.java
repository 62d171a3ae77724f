/*
 * Writes the two package-private fields of a BaseFragment, the tracking handler and the view-model
 * factory, with one static setter per field, and each call overwrites what the field held.
 */
package com.raltalor.purple.android.app.purple;

import com.raltalor.purple.android.app.tracking.TrackingHandler;

public final class BaseFragment_MembersInjector {
    public static void injectTrackingHandler(BaseFragment instance, TrackingHandler trackingHandler) {
        instance.trackingHandler = trackingHandler;
    }

    public static void injectViewModelFactory(BaseFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}

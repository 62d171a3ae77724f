/*
 * Fills the two lateinit fields of a TrackingPreference, the storage helper and the tracking
 * handler, by plain assignment. Both must be set before the preference uses them.
 */
package com.raltalor.purple.android.app.purple.settings;

import com.raltalor.purple.android.app.tracking.TrackingHandler;

public final class TrackingPreference_MembersInjector {
    public static void injectStorageHelper(TrackingPreference instance, StorageHelper storageHelper) {
        instance.storageHelper = storageHelper;
    }

    public static void injectTrackingHandler(TrackingPreference instance, TrackingHandler trackingHandler) {
        instance.trackingHandler = trackingHandler;
    }
}

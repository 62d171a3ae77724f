/*
 * Assigns the two lateinit properties of an IssueCleanupPreference, one static method each, with
 * no null check. Until both have run, reading them throws.
 */
package com.raltalor.purple.android.app.purple.settings;

import com.raltalor.purple.android.kioskcore.KioskContext;

public final class IssueCleanupPreference_MembersInjector {
    public static void injectStorageHelper(IssueCleanupPreference instance, StorageHelper storageHelper) {
        instance.storageHelper = storageHelper;
    }

    public static void injectKioskContext(IssueCleanupPreference instance, KioskContext kioskContext) {
        instance.kioskContext = kioskContext;
    }
}

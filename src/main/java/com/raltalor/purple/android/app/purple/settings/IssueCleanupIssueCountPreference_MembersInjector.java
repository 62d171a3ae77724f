/*
 * Fills the storage helper and kiosk context lateinit properties of an
 * IssueCleanupIssueCountPreference, one static method each. Reading either before its method has
 * run throws.
 */
package com.raltalor.purple.android.app.purple.settings;

import com.raltalor.purple.android.kioskcore.KioskContext;

public final class IssueCleanupIssueCountPreference_MembersInjector {
    public static void injectStorageHelper(IssueCleanupIssueCountPreference instance, StorageHelper storageHelper) {
        instance.storageHelper = storageHelper;
    }

    public static void injectKioskContext(IssueCleanupIssueCountPreference instance, KioskContext kioskContext) {
        instance.kioskContext = kioskContext;
    }
}

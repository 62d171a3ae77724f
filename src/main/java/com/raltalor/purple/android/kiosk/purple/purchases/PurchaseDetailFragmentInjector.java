/*
 * Fills PurchaseDetailFragment's three injectable fields, one static method per field. Each is a
 * plain assignment with no null check or copy, so a null argument is stored as is, and a later
 * call for the same field replaces the earlier value.
 */
package com.raltalor.purple.android.kiosk.purple.purchases;

import com.raltalor.purple.android.core.sync.KioskSyncManager;
import com.raltalor.purple.android.kiosk.purple.KioskController;
import com.raltalor.purple.android.kioskcore.KioskContext;

public final class PurchaseDetailFragmentInjector {

    public static void injectKioskController(PurchaseDetailFragment instance, KioskController kioskController) {
        instance.kioskController = kioskController;
    }

    public static void injectIssueStorage(PurchaseDetailFragment instance, KioskSyncManager issueStorage) {
        instance.issueStorage = issueStorage;
    }

    public static void injectKioskContext(PurchaseDetailFragment instance, KioskContext kioskContext) {
        instance.kioskContext = kioskContext;
    }
}

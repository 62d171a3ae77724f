/*
 * One static method per SubscriptionFragment field, each storing its argument straight into that
 * field with no checks and no other effect. It has to live in SubscriptionFragment's package
 * because those fields have default access.
 */
package com.raltalor.purple.android.kiosk.purple.account.subscription;

import com.raltalor.purple.android.commons.connectivity.ConnectivityChecker;
import com.raltalor.purple.android.core.subscriptions.KioskEventBus;
import com.raltalor.purple.android.issues.purchases.PurchasesManager;
import com.raltalor.purple.android.kiosk.purple.KioskComponent2;
import com.raltalor.purple.android.kiosk.purple.KioskController;

public final class SubscriptionFragmentInjector {

    /**
     * Calling a setter again overwrites the field, and null is stored as given.
     */
    public static void injectKioskController(SubscriptionFragment instance, KioskController kioskController) {
        instance.kioskController = kioskController;
    }

    /**
     * The field is named kioskEnvironment but typed KioskComponent2, and this setter takes that
     * type as is.
     */
    public static void injectKioskEnvironment(SubscriptionFragment instance, KioskComponent2 kioskEnvironment) {
        instance.kioskEnvironment = kioskEnvironment;
    }

    public static void injectPurchasesManager(SubscriptionFragment instance, PurchasesManager purchasesManager) {
        instance.purchasesManager = purchasesManager;
    }

    public static void injectPurchaseStatus(SubscriptionFragment instance, KioskEventBus purchaseStatus) {
        instance.purchaseStatus = purchaseStatus;
    }

    public static void injectConnectivityChecker(SubscriptionFragment instance, ConnectivityChecker connectivityChecker) {
        instance.connectivityChecker = connectivityChecker;
    }
}

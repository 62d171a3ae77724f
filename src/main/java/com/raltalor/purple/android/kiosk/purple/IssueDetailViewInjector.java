/*
 * Holds one static setter per IssueDetailView field, each writing the given value straight into
 * the view. No setter checks for null or reads another field, so null is stored as given, a second
 * call overwrites the first, and the calls can run in any order.
 */
package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.commons.connectivity.ConnectivityChecker;
import com.raltalor.purple.android.core.KioskSession;
import com.raltalor.purple.android.issues.purchases.PurchasesManager;
import com.raltalor.purple.android.kioskcore.KioskContext;

public final class IssueDetailViewInjector {

    /**
     * Must stay in IssueDetailView's package because the fields it writes have default access;
     * moving either class breaks these assignments.
     */
    public static void injectKioskService(IssueDetailView instance, KioskSession kioskService) {
        instance.kioskService = kioskService;
    }

    public static void injectPurchasesManager(IssueDetailView instance, PurchasesManager purchasesManager) {
        instance.purchasesManager = purchasesManager;
    }

    public static void injectErrorHandler(IssueDetailView instance, KioskFragmentFactory errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectKioskController(IssueDetailView instance, KioskController kioskController) {
        instance.kioskController = kioskController;
    }

    public static void injectKioskContext(IssueDetailView instance, KioskContext kioskContext) {
        instance.kioskContext = kioskContext;
    }

    public static void injectConnectivityChecker(IssueDetailView instance, ConnectivityChecker connectivityChecker) {
        instance.connectivityChecker = connectivityChecker;
    }

    public static void injectKioskEnvironment(IssueDetailView instance, KioskComponent2 kioskEnvironment) {
        instance.kioskEnvironment = kioskEnvironment;
    }
}

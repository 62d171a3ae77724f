/*
 * Sets the ten dependency fields of a KioskIssueInfoView, one static method per field, and runs
 * the view's initialize step. Each setter is a plain assignment, so a second call replaces the
 * earlier value and a null argument is stored as it is. The view's constructor asks the activity's
 * kiosk component to inject it.
 */
package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.commons.connectivity.ConnectivityChecker;
import com.raltalor.purple.android.commons.network.NetworkMonitor;
import com.raltalor.purple.android.core.KioskAnalytics;
import com.raltalor.purple.android.core.KioskSession;
import com.raltalor.purple.android.issues.purchases.PurchasesManager;
import com.raltalor.purple.android.kioskcore.KioskContext;

public final class KioskIssueInfoViewInjector {

    /**
     * Each inject method writes one field of the given view directly and checks nothing, so
     * passing a null view throws NullPointerException.
     */
    public static void injectKioskContext(KioskIssueInfoView instance, KioskContext kioskContext) {
        instance.kioskContext = kioskContext;
    }

    public static void injectKioskController(KioskIssueInfoView instance, KioskController kioskController) {
        instance.kioskController = kioskController;
    }

    public static void injectConnectivityChecker(KioskIssueInfoView instance, ConnectivityChecker connectivityChecker) {
        instance.connectivityChecker = connectivityChecker;
    }

    public static void injectKioskService(KioskIssueInfoView instance, KioskSession kioskService) {
        instance.kioskService = kioskService;
    }

    public static void injectNetworkConfig(KioskIssueInfoView instance, NetworkMonitor networkConfig) {
        instance.networkConfig = networkConfig;
    }

    public static void injectKioskEnvironment(KioskIssueInfoView instance, KioskComponent2 kioskEnvironment) {
        instance.kioskEnvironment = kioskEnvironment;
    }

    public static void injectPurchasesManager(KioskIssueInfoView instance, PurchasesManager purchasesManager) {
        instance.purchasesManager = purchasesManager;
    }

    public static void injectErrorHandler(KioskIssueInfoView instance, KioskFragmentFactory errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectIssueLauncher(KioskIssueInfoView instance, KioskAnalytics issueLauncher) {
        instance.issueLauncher = issueLauncher;
    }

    public static void injectIssueDownloadHelper(KioskIssueInfoView instance, KioskPresenter issueDownloadHelper) {
        instance.issueDownloadHelper = issueDownloadHelper;
    }

    /**
     * This one sets no field; it only calls the view's initialize method, so it passes no
     * dependency of its own.
     */
    public static void injectInitialize(KioskIssueInfoView instance) {
        instance.initialize();
    }
}

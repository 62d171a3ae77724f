/*
 * Provides one static setter for each of IssueOverviewFragment's eleven injected fields, each
 * writing the value it is given directly into the fragment. No setter checks for null or reads
 * another field, so the calls can run in any order and a repeated call overwrites the earlier
 * value.
 */
package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.app.ActionUrlManager;
import com.raltalor.purple.android.commons.connectivity.ConnectivityChecker;
import com.raltalor.purple.android.core.KioskSession;
import com.raltalor.purple.android.core.KioskSettings;
import com.raltalor.purple.android.core.preferences.IssueStateListener;
import com.raltalor.purple.android.issues.purchases.PurchasesManager;
import com.raltalor.purple.android.kioskcore.KioskContext;

public final class IssueOverviewFragmentInjector {

    /**
     * Lives in the fragment's package because the target fields have package access; moving either
     * class elsewhere breaks these assignments.
     */
    public static void injectConnectivityChecker(IssueOverviewFragment instance, ConnectivityChecker connectivityChecker) {
        instance.connectivityChecker = connectivityChecker;
    }

    public static void injectKioskController(IssueOverviewFragment instance, KioskController kioskController) {
        instance.kioskController = kioskController;
    }

    public static void injectKioskService(IssueOverviewFragment instance, KioskSession kioskService) {
        instance.kioskService = kioskService;
    }

    public static void injectKioskEnvironment(IssueOverviewFragment instance, KioskComponent2 kioskEnvironment) {
        instance.kioskEnvironment = kioskEnvironment;
    }

    public static void injectKioskContext(IssueOverviewFragment instance, KioskContext kioskContext) {
        instance.kioskContext = kioskContext;
    }

    public static void injectPurchasesManager(IssueOverviewFragment instance, PurchasesManager purchasesManager) {
        instance.purchasesManager = purchasesManager;
    }

    public static void injectErrorHandler(IssueOverviewFragment instance, KioskFragmentFactory errorHandler) {
        instance.errorHandler = errorHandler;
    }

    /**
     * Setter names follow the field names, not the types: the IssueStateListener goes into
     * appPreferences here.
     */
    public static void injectAppPreferences(IssueOverviewFragment instance, IssueStateListener appPreferences) {
        instance.appPreferences = appPreferences;
    }

    public static void injectActionUrlManager(IssueOverviewFragment instance, ActionUrlManager actionUrlManager) {
        instance.actionUrlManager = actionUrlManager;
    }

    /**
     * Likewise the KioskSettings value lands in kioskResources, and the next setter stores a
     * KioskPresenter in issueDownloadHelper.
     */
    public static void injectKioskResources(IssueOverviewFragment instance, KioskSettings kioskResources) {
        instance.kioskResources = kioskResources;
    }

    public static void injectIssueDownloadHelper(IssueOverviewFragment instance, KioskPresenter issueDownloadHelper) {
        instance.issueDownloadHelper = issueDownloadHelper;
    }
}

/*
 * Static setters that each write one dependency into a SettingsFragment field, one method per
 * field, with no other effect. The class must stay in SettingsFragment's package, because the
 * fields it writes have default access and can't be reached from anywhere else.
 */
package com.raltalor.purple.android.kiosk.purple.account;

import com.raltalor.purple.android.account.KioskAccountService;
import com.raltalor.purple.android.commons.connectivity.ConnectivityChecker;
import com.raltalor.purple.android.commons.network.NetworkMonitor;
import com.raltalor.purple.android.issues.purchases.PurchasesManager;
import com.raltalor.purple.android.kiosk.purple.KioskController;

public final class SettingsFragmentInjector {

    /**
     * No null check: passing null leaves the field null. A second call replaces whatever an
     * earlier call stored, and the same holds for every setter here.
     */
    public static void injectNetworkConfig(SettingsFragment instance, NetworkMonitor networkConfig) {
        instance.networkConfig = networkConfig;
    }

    public static void injectPurchasesManager(SettingsFragment instance, PurchasesManager purchasesManager) {
        instance.purchasesManager = purchasesManager;
    }

    public static void injectConnectivityChecker(SettingsFragment instance, ConnectivityChecker connectivityChecker) {
        instance.connectivityChecker = connectivityChecker;
    }

    public static void injectKioskController(SettingsFragment instance, KioskController kioskController) {
        instance.kioskController = kioskController;
    }

    public static void injectIssueRepository(SettingsFragment instance, KioskAccountService issueRepository) {
        instance.issueRepository = issueRepository;
    }
}

/*
 * Fills the injected fields of KioskFragment, with one static method per field, twelve in all.
 * Each method writes its field directly and makes no null check, so a null argument is stored as
 * is. No method reads another field, so the methods can be called in any order. KioskFragment's
 * fields are visible from this package, which is what lets these plain assignments compile.
 */
package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.app.ActionUrlManager;
import com.raltalor.purple.android.app.AppHost;
import com.raltalor.purple.android.app.AppSettings;
import com.raltalor.purple.android.app.menu.MenuItemHolder;
import com.raltalor.purple.android.app.metadata.MetadataManager;
import com.raltalor.purple.android.commons.connectivity.ConnectivityChecker;
import com.raltalor.purple.android.core.KioskSession;
import com.raltalor.purple.android.core.preferences.IssueStateListener;
import com.raltalor.purple.android.issues.purchases.PurchasesManager;
import com.raltalor.purple.android.kiosk.entitlement.EntitlementManager;
import com.raltalor.purple.android.kioskcore.KioskPreferences;

public final class BaseKioskFragmentInjector {

    /**
     * The field kioskActions takes a KioskPreferences value, and appPreferences further down takes
     * an IssueStateListener; go by the parameter types when tracing where each value comes from.
     */
    public static void injectKioskActions(KioskFragment instance, KioskPreferences kioskActions) {
        instance.kioskActions = kioskActions;
    }

    public static void injectKioskService(KioskFragment instance, KioskSession kioskService) {
        instance.kioskService = kioskService;
    }

    public static void injectAppHost(KioskFragment instance, AppHost appHost) {
        instance.appHost = appHost;
    }

    public static void injectConnectivityChecker(KioskFragment instance, ConnectivityChecker connectivityChecker) {
        instance.connectivityChecker = connectivityChecker;
    }

    public static void injectAppPreferences(KioskFragment instance, IssueStateListener appPreferences) {
        instance.appPreferences = appPreferences;
    }

    public static void injectAppSettings(KioskFragment instance, AppSettings appSettings) {
        instance.appSettings = appSettings;
    }

    public static void injectMenuItemHolder(KioskFragment instance, MenuItemHolder menuItemHolder) {
        instance.menuItemHolder = menuItemHolder;
    }

    public static void injectActionUrlManager(KioskFragment instance, ActionUrlManager actionUrlManager) {
        instance.actionUrlManager = actionUrlManager;
    }

    /**
     * The stored PurchasesManager answers isPurchased for one PurchasableIssue at a time.
     */
    public static void injectPurchasesManager(KioskFragment instance, PurchasesManager purchasesManager) {
        instance.purchasesManager = purchasesManager;
    }

    /**
     * kioskEnvironment has the same KioskComponent2 type that ActivityComponent.kioskEnvironment()
     * returns.
     */
    public static void injectKioskEnvironment(KioskFragment instance, KioskComponent2 kioskEnvironment) {
        instance.kioskEnvironment = kioskEnvironment;
    }

    public static void injectEntitlementManager(KioskFragment instance, EntitlementManager entitlementManager) {
        instance.entitlementManager = entitlementManager;
    }

    public static void injectMetadataManager(KioskFragment instance, MetadataManager metadataManager) {
        instance.metadataManager = metadataManager;
    }
}

/*
 * Static setters, one for each of IssueFragment's eleven package-private fields, which is why this
 * class shares its package. Each assigns its argument without checking it, so null is stored as
 * is, and calling a setter again replaces the earlier value. The setters touch distinct fields, so
 * they can run in any order; after all eleven have run, every field of the fragment is set.
 */
package com.raltalor.purple.android.kiosk.purple.issue;

import com.raltalor.purple.android.account.KioskAccountService;
import com.raltalor.purple.android.app.ActionUrlManager;
import com.raltalor.purple.android.app.AppCallbacks;
import com.raltalor.purple.android.app.appearance.AppearanceSettings;
import com.raltalor.purple.android.commons.connectivity.ConnectivityChecker;
import com.raltalor.purple.android.core.preferences.IssueStateListener;
import com.raltalor.purple.android.issues.purchases.PurchasesManager;
import com.raltalor.purple.android.kiosk.purple.KioskController;
import com.raltalor.purple.android.kiosk.purple.KioskFragmentFactory;
import com.raltalor.purple.android.kioskcore.KioskContext;
import com.raltalor.purple.android.services.ServiceRegistry;

public final class IssueFragmentInjector {

    /**
     * Writes the ConnectivityChecker; IssueFragment has no other path that sets this field.
     */
    public static void injectConnectivityChecker(IssueFragment instance, ConnectivityChecker connectivityChecker) {
        instance.connectivityChecker = connectivityChecker;
    }

    public static void injectKioskController(IssueFragment instance, KioskController kioskController) {
        instance.kioskController = kioskController;
    }

    /**
     * The IssueStateListener lands in the field named appPreferences; the type is what the
     * component must provide.
     */
    public static void injectAppPreferences(IssueFragment instance, IssueStateListener appPreferences) {
        instance.appPreferences = appPreferences;
    }

    public static void injectKioskContext(IssueFragment instance, KioskContext kioskContext) {
        instance.kioskContext = kioskContext;
    }

    public static void injectPurchasesManager(IssueFragment instance, PurchasesManager purchasesManager) {
        instance.purchasesManager = purchasesManager;
    }

    public static void injectAppCallbacks(IssueFragment instance, AppCallbacks appCallbacks) {
        instance.appCallbacks = appCallbacks;
    }

    /**
     * The KioskFragmentFactory is stored in the field named errorHandler; the component binds it
     * by its type, KioskFragmentFactory.
     */
    public static void injectErrorHandler(IssueFragment instance, KioskFragmentFactory errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectActionUrlManager(IssueFragment instance, ActionUrlManager actionUrlManager) {
        instance.actionUrlManager = actionUrlManager;
    }

    public static void injectAppearanceSettings(IssueFragment instance, AppearanceSettings appearanceSettings) {
        instance.appearanceSettings = appearanceSettings;
    }

    /**
     * The KioskAccountService is stored in the field named issueRepository, as in
     * IssueDetailFragmentInjector.
     */
    public static void injectIssueRepository(IssueFragment instance, KioskAccountService issueRepository) {
        instance.issueRepository = issueRepository;
    }

    public static void injectServiceRegistry(IssueFragment instance, ServiceRegistry serviceRegistry) {
        instance.serviceRegistry = serviceRegistry;
    }
}

/*
 * Builds a KioskPurchasesManager through the purchases module's createKioskPurchasesManager. It
 * feeds that method the application, the kiosk component, the billing and subscription
 * repositories, the issue state listener, the entitlement manager, the connectivity checker and
 * the kiosk settings. Unlike the two other purchases factories in this package, get() opens every
 * provider before the module is called, so all eight dependencies are built even if the module
 * uses only some. The resulting type is the one PurchaseStatusFactory and PurchasesManagerFactory
 * take as a Provider<KioskPurchasesManager>. No instance is kept; each get() yields whatever the
 * module returns on that call.
 */
package com.raltalor.purple.android.kiosk.purple.purchases;

import android.app.Application;

import com.raltalor.purple.android.commons.connectivity.ConnectivityChecker;
import com.raltalor.purple.android.core.KioskSettings;
import com.raltalor.purple.android.core.preferences.IssueStateListener;
import com.raltalor.purple.android.kiosk.entitlement.EntitlementManager;
import com.raltalor.purple.android.kiosk.purple.KioskComponent2;
import com.raltalor.purple.android.kiosk.purple.billing.BillingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorePurchaseHandlerFactory implements Factory<KioskPurchasesManager> {
    /**
     * The only dependency held directly rather than behind a Provider; every get() calls into this
     * same module instance.
     */
    private final PurchasesModule module;
    private final Provider<Application> applicationProvider;
    private final Provider<KioskComponent2> kioskComponentProvider;
    private final Provider<BillingRepository> billingRepositoryProvider;
    private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;
    private final Provider<IssueStateListener> issueStateListenerProvider;
    private final Provider<EntitlementManager> entitlementManagerProvider;
    private final Provider<ConnectivityChecker> connectivityCheckerProvider;
    private final Provider<KioskSettings> kioskSettingsProvider;

    /**
     * Stores the nine arguments without reading them, so building the factory builds none of the
     * dependencies.
     */
    public StorePurchaseHandlerFactory(PurchasesModule module, Provider<Application> applicationProvider, Provider<KioskComponent2> kioskComponentProvider, Provider<BillingRepository> billingRepositoryProvider, Provider<SubscriptionRepository> subscriptionRepositoryProvider, Provider<IssueStateListener> issueStateListenerProvider, Provider<EntitlementManager> entitlementManagerProvider, Provider<ConnectivityChecker> connectivityCheckerProvider, Provider<KioskSettings> kioskSettingsProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.kioskComponentProvider = kioskComponentProvider;
        this.billingRepositoryProvider = billingRepositoryProvider;
        this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
        this.issueStateListenerProvider = issueStateListenerProvider;
        this.entitlementManagerProvider = entitlementManagerProvider;
        this.connectivityCheckerProvider = connectivityCheckerProvider;
        this.kioskSettingsProvider = kioskSettingsProvider;
    }

    public static StorePurchaseHandlerFactory create(PurchasesModule module, Provider<Application> applicationProvider, Provider<KioskComponent2> kioskComponentProvider, Provider<BillingRepository> billingRepositoryProvider, Provider<SubscriptionRepository> subscriptionRepositoryProvider, Provider<IssueStateListener> issueStateListenerProvider, Provider<EntitlementManager> entitlementManagerProvider, Provider<ConnectivityChecker> connectivityCheckerProvider, Provider<KioskSettings> kioskSettingsProvider) {
        return new StorePurchaseHandlerFactory(module, applicationProvider, kioskComponentProvider, billingRepositoryProvider, subscriptionRepositoryProvider, issueStateListenerProvider, entitlementManagerProvider, connectivityCheckerProvider, kioskSettingsProvider);
    }

    /**
     * Passes the eight dependencies straight through, in the module method's own parameter order.
     * checkNotNullFromProvides turns a null result into a NullPointerException rather than
     * returning it.
     */
    public static KioskPurchasesManager provide(PurchasesModule module, Application application, KioskComponent2 kioskComponent, BillingRepository billingRepository, SubscriptionRepository subscriptionRepository, IssueStateListener issueStateListener, EntitlementManager entitlementManager, ConnectivityChecker connectivityChecker, KioskSettings kioskSettings) {
        return Preconditions.checkNotNullFromProvides(module.createKioskPurchasesManager(application, kioskComponent, billingRepository, subscriptionRepository, issueStateListener, entitlementManager, connectivityChecker, kioskSettings));
    }

    @Override
    public KioskPurchasesManager get() {
        // Java evaluates the arguments left to right, so the application and the component are
        // obtained first. A provider that throws stops the ones after it from being opened, and
        // the module is then never called.
        return provide(module, applicationProvider.get(), kioskComponentProvider.get(), billingRepositoryProvider.get(), subscriptionRepositoryProvider.get(), issueStateListenerProvider.get(), entitlementManagerProvider.get(), connectivityCheckerProvider.get(), kioskSettingsProvider.get());
    }
}

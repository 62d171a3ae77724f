/*
 * Dagger factory for CatalogPurchasesManager: it keeps the PurchasesModule and seven providers,
 * and each get() pulls one value from every provider and passes them to
 * PurchasesModule.createCatalogPurchasesManager. The static provide takes the same values directly
 * and runs Dagger's null check on the module's result, so a null manager becomes a
 * NullPointerException rather than a return value. The BillingRepository provider is the binding
 * BillingServiceFactory supplies, so the billing setup built there comes in here too.
 */
package com.raltalor.purple.android.kiosk.purple.purchases;

import android.app.Application;

import com.raltalor.purple.android.catalog.graphql.CatalogQueryClient;
import com.raltalor.purple.android.core.KioskSettings;
import com.raltalor.purple.android.core.preferences.IssueStateListener;
import com.raltalor.purple.android.kiosk.entitlement.EntitlementManager;
import com.raltalor.purple.android.kiosk.purple.KioskComponent2;
import com.raltalor.purple.android.kiosk.purple.billing.BillingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the module and the providers only; no value is pulled until get() runs.
 */
public final class CatalogPurchasesManagerFactory implements Factory<CatalogPurchasesManager> {
    private final PurchasesModule module;
    private final Provider<Application> applicationProvider;
    private final Provider<KioskComponent2> kioskComponentProvider;
    private final Provider<CatalogQueryClient> catalogQueryClientProvider;
    private final Provider<BillingRepository> billingRepositoryProvider;
    private final Provider<IssueStateListener> issueStateListenerProvider;
    private final Provider<EntitlementManager> entitlementManagerProvider;
    private final Provider<KioskSettings> kioskSettingsProvider;

    /**
     * Arguments are stored in order; none is checked, so a null provider fails only when get()
     * reaches it.
     */
    public CatalogPurchasesManagerFactory(PurchasesModule module, Provider<Application> applicationProvider, Provider<KioskComponent2> kioskComponentProvider, Provider<CatalogQueryClient> catalogQueryClientProvider, Provider<BillingRepository> billingRepositoryProvider, Provider<IssueStateListener> issueStateListenerProvider, Provider<EntitlementManager> entitlementManagerProvider, Provider<KioskSettings> kioskSettingsProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.kioskComponentProvider = kioskComponentProvider;
        this.catalogQueryClientProvider = catalogQueryClientProvider;
        this.billingRepositoryProvider = billingRepositoryProvider;
        this.issueStateListenerProvider = issueStateListenerProvider;
        this.entitlementManagerProvider = entitlementManagerProvider;
        this.kioskSettingsProvider = kioskSettingsProvider;
    }

    /**
     * Static creator identical to the constructor, taking the same eight arguments in the same
     * order.
     */
    public static CatalogPurchasesManagerFactory create(PurchasesModule module, Provider<Application> applicationProvider, Provider<KioskComponent2> kioskComponentProvider, Provider<CatalogQueryClient> catalogQueryClientProvider, Provider<BillingRepository> billingRepositoryProvider, Provider<IssueStateListener> issueStateListenerProvider, Provider<EntitlementManager> entitlementManagerProvider, Provider<KioskSettings> kioskSettingsProvider) {
        return new CatalogPurchasesManagerFactory(module, applicationProvider, kioskComponentProvider, catalogQueryClientProvider, billingRepositoryProvider, issueStateListenerProvider, entitlementManagerProvider, kioskSettingsProvider);
    }

    /**
     * The module receives the application, kiosk component, catalog client, billing repository,
     * issue-state listener, entitlement manager and settings in this order; swapping two arguments
     * of the same type would not be caught at compile time.
     */
    public static CatalogPurchasesManager provide(PurchasesModule module, Application application, KioskComponent2 kioskComponent, CatalogQueryClient catalogQueryClient, BillingRepository billingRepository, IssueStateListener issueStateListener, EntitlementManager entitlementManager, KioskSettings kioskSettings) {
        return Preconditions.checkNotNullFromProvides(module.createCatalogPurchasesManager(application, kioskComponent, catalogQueryClient, billingRepository, issueStateListener, entitlementManager, kioskSettings));
    }

    @Override
    public CatalogPurchasesManager get() {
        // Calls the seven providers left to right before the module runs; if one throws, the later
        // ones are not called and no manager is made.
        return provide(module, applicationProvider.get(), kioskComponentProvider.get(), catalogQueryClientProvider.get(), billingRepositoryProvider.get(), issueStateListenerProvider.get(), entitlementManagerProvider.get(), kioskSettingsProvider.get());
    }
}

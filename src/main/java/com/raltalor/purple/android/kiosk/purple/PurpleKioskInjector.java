/*
 * Fills the dependency fields of a PurpleKioskContext. The constructor keeps one provider per
 * dependency. Each static setter writes one value straight into the matching context field, so
 * those fields cannot be private. Most setters store a resolved instance, but the account service,
 * catalog query client, database and sync manager setters store a Provider and leave it
 * unresolved. Each setter touches one field and they may run in any order; calling one again
 * overwrites the earlier value.
 */
package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.account.KioskAccountService;
import com.raltalor.purple.android.app.purple.kiosk.catalog.CatalogWorkerFactory;
import com.raltalor.purple.android.catalog.db.KioskDatabase;
import com.raltalor.purple.android.catalog.graphql.CatalogQueryClient;
import com.raltalor.purple.android.commons.network.NetworkMonitor;
import com.raltalor.purple.android.core.KioskAnalytics;
import com.raltalor.purple.android.kioskcore.KioskPreferences;
import com.raltalor.purple.android.core.KioskSession;
import com.raltalor.purple.android.core.subscriptions.KioskEventBus;
import com.raltalor.purple.android.issues.purchases.PurchasesManager;
import com.raltalor.purple.android.core.sync.KioskSyncManager;
import com.raltalor.purple.android.kiosk.entitlement.EntitlementManager;
import com.raltalor.purple.android.kiosk.purple.billing.BillingRepository;
import com.raltalor.purple.android.ui.issue.IssueInfoProvider;
import com.raltalor.purple.android.core.preferences.IssueStateListener;

import javax.inject.Provider;

/**
 * Holds providers rather than instances, so building the injector creates none of the
 * dependencies.
 */
public final class PurpleKioskInjector {
    private final Provider<KioskComponent2> kioskComponent;
    private final Provider<EntitlementManager> entitlementManager;
    private final Provider<KioskSession> kioskSession;
    private final Provider<PurchasesManager> purchasesManager;
    private final Provider<KioskEventBus> kioskEventBus;
    private final Provider<KioskPreferences> kioskPreferences;
    private final Provider<IssueStateListener> issueStateListener;
    private final Provider<IssueInfoProvider> issueInfoProvider;
    private final Provider<KioskFragmentFactory> fragmentFactory;
    private final Provider<NetworkMonitor> networkMonitor;
    private final Provider<BillingRepository> billingRepository;
    private final Provider<KioskAnalytics> kioskAnalytics;
    private final Provider<CatalogWorkerFactory> catalogWorkerFactory;
    private final Provider<KioskLoader> kioskLoader;
    private final Provider<KioskMediator> kioskMediator;
    private final Provider<KioskRouter> kioskRouter;
    /**
     * These four providers match the setters that put a Provider, not an instance, into the
     * context.
     */
    private final Provider<KioskAccountService> accountServiceProvider;
    private final Provider<CatalogQueryClient> catalogQueryClientProvider;
    private final Provider<KioskDatabase> kioskDatabaseProvider;
    private final Provider<KioskSyncManager> syncManagerProvider;

    /**
     * Only stores the 20 providers, with no checks; a null provider is kept as it is.
     */
    public PurpleKioskInjector(Provider<KioskComponent2> kioskComponent,
                               Provider<EntitlementManager> entitlementManager,
                               Provider<KioskSession> kioskSession,
                               Provider<PurchasesManager> purchasesManager,
                               Provider<KioskEventBus> kioskEventBus,
                               Provider<KioskPreferences> kioskPreferences,
                               Provider<IssueStateListener> issueStateListener,
                               Provider<IssueInfoProvider> issueInfoProvider,
                               Provider<KioskFragmentFactory> fragmentFactory,
                               Provider<NetworkMonitor> networkMonitor,
                               Provider<BillingRepository> billingRepository,
                               Provider<KioskAnalytics> kioskAnalytics,
                               Provider<CatalogWorkerFactory> catalogWorkerFactory,
                               Provider<KioskLoader> kioskLoader,
                               Provider<KioskMediator> kioskMediator,
                               Provider<KioskRouter> kioskRouter,
                               Provider<KioskAccountService> accountServiceProvider,
                               Provider<CatalogQueryClient> catalogQueryClientProvider,
                               Provider<KioskDatabase> kioskDatabaseProvider,
                               Provider<KioskSyncManager> syncManagerProvider) {
        this.kioskComponent = kioskComponent;
        this.entitlementManager = entitlementManager;
        this.kioskSession = kioskSession;
        this.purchasesManager = purchasesManager;
        this.kioskEventBus = kioskEventBus;
        this.kioskPreferences = kioskPreferences;
        this.issueStateListener = issueStateListener;
        this.issueInfoProvider = issueInfoProvider;
        this.fragmentFactory = fragmentFactory;
        this.networkMonitor = networkMonitor;
        this.billingRepository = billingRepository;
        this.kioskAnalytics = kioskAnalytics;
        this.catalogWorkerFactory = catalogWorkerFactory;
        this.kioskLoader = kioskLoader;
        this.kioskMediator = kioskMediator;
        this.kioskRouter = kioskRouter;
        this.accountServiceProvider = accountServiceProvider;
        this.catalogQueryClientProvider = catalogQueryClientProvider;
        this.kioskDatabaseProvider = kioskDatabaseProvider;
        this.syncManagerProvider = syncManagerProvider;
    }

    /**
     * A plain field write: a null argument clears the field, and a second call replaces the
     * earlier repository.
     */
    public static void setBillingRepository(PurpleKioskContext instance, BillingRepository billingRepository) {
        instance.billingRepository = billingRepository;
    }

    /**
     * Stores the provider itself, not a KioskAccountService; resolving it is left to whoever reads
     * the field.
     */
    public static void setAccountServiceProvider(PurpleKioskContext instance, Provider<KioskAccountService> accountServiceProvider) {
        instance.accountServiceProvider = accountServiceProvider;
    }

    /**
     * Stores the CatalogWorkerFactory instance as given, with no null check.
     */
    public static void setCatalogWorkerFactory(PurpleKioskContext instance, CatalogWorkerFactory catalogWorkerFactory) {
        instance.catalogWorkerFactory = catalogWorkerFactory;
    }

    /**
     * KioskLoader is the same type that KioskPresenterFactory passes to each presenter it builds.
     */
    public static void setKioskLoader(PurpleKioskContext instance, KioskLoader kioskLoader) {
        instance.kioskLoader = kioskLoader;
    }

    /**
     * Overwrites whatever EntitlementManager the context held before.
     */
    public static void setEntitlementManager(PurpleKioskContext instance, EntitlementManager entitlementManager) {
        instance.entitlementManager = entitlementManager;
    }

    /**
     * Like setAccountServiceProvider, this keeps the CatalogQueryClient provider unresolved.
     */
    public static void setCatalogQueryClientProvider(PurpleKioskContext instance, Provider<CatalogQueryClient> catalogQueryClientProvider) {
        instance.catalogQueryClientProvider = catalogQueryClientProvider;
    }

    /**
     * Writes the analytics instance directly; nothing here checks or wraps it.
     */
    public static void setKioskAnalytics(PurpleKioskContext instance, KioskAnalytics kioskAnalytics) {
        instance.kioskAnalytics = kioskAnalytics;
    }

    /**
     * Writes the KioskSession instance into the context's kioskSession field.
     */
    public static void setKioskSession(PurpleKioskContext instance, KioskSession kioskSession) {
        instance.kioskSession = kioskSession;
    }

    /**
     * Takes a KioskComponent2, the same type whose flags KioskFragmentProvider reads to pick its
     * screens.
     */
    public static void setKioskComponent(PurpleKioskContext instance, KioskComponent2 kioskComponent) {
        instance.kioskComponent = kioskComponent;
    }

    /**
     * Stores the KioskDatabase provider unresolved, like the other setters that take a Provider.
     */
    public static void setKioskDatabaseProvider(PurpleKioskContext instance, Provider<KioskDatabase> kioskDatabaseProvider) {
        instance.kioskDatabaseProvider = kioskDatabaseProvider;
    }

    /**
     * Accepts the base type KioskFragmentFactory, so any subclass such as KioskFragmentProvider
     * can be stored here.
     */
    public static void setFragmentFactory(PurpleKioskContext instance, KioskFragmentFactory fragmentFactory) {
        instance.fragmentFactory = fragmentFactory;
    }

    /**
     * Writes KioskPreferences straight into the context field.
     */
    public static void setKioskPreferences(PurpleKioskContext instance, KioskPreferences kioskPreferences) {
        instance.kioskPreferences = kioskPreferences;
    }

    /**
     * A later call replaces the PurchasesManager stored by an earlier one.
     */
    public static void setPurchasesManager(PurpleKioskContext instance, PurchasesManager purchasesManager) {
        instance.purchasesManager = purchasesManager;
    }

    /**
     * Stores the KioskSyncManager provider unresolved, the last of the four setters that take a
     * Provider.
     */
    public static void setSyncManagerProvider(PurpleKioskContext instance, Provider<KioskSyncManager> syncManagerProvider) {
        instance.syncManagerProvider = syncManagerProvider;
    }

    /**
     * Stores the IssueStateListener instance as given.
     */
    public static void setIssueStateListener(PurpleKioskContext instance, IssueStateListener issueStateListener) {
        instance.issueStateListener = issueStateListener;
    }

    /**
     * Writes the KioskMediator into the context's kioskMediator field.
     */
    public static void setKioskMediator(PurpleKioskContext instance, KioskMediator kioskMediator) {
        instance.kioskMediator = kioskMediator;
    }

    /**
     * Writes the KioskRouter into the context's kioskRouter field.
     */
    public static void setKioskRouter(PurpleKioskContext instance, KioskRouter kioskRouter) {
        instance.kioskRouter = kioskRouter;
    }

    /**
     * Writes the NetworkMonitor instance straight into the context.
     */
    public static void setNetworkMonitor(PurpleKioskContext instance, NetworkMonitor networkMonitor) {
        instance.networkMonitor = networkMonitor;
    }

    /**
     * Writes the IssueInfoProvider instance into the context's issueInfoProvider field.
     */
    public static void setIssueInfoProvider(PurpleKioskContext instance, IssueInfoProvider issueInfoProvider) {
        instance.issueInfoProvider = issueInfoProvider;
    }

    /**
     * Here the context field is named eventBus, while this injector's provider is named
     * kioskEventBus; both carry a KioskEventBus.
     */
    public static void setEventBus(PurpleKioskContext instance, KioskEventBus eventBus) {
        instance.eventBus = eventBus;
    }
}

/*
 * Builds a LegacyKioskController as a Dagger Factory from sixteen providers, one per constructor
 * argument and in the same order. Nothing is requested from a provider until get runs. Each get
 * then asks every provider once and constructs a fresh controller, so the factory shares no
 * controller between calls. Any caching of the collaborators lies with the providers passed in;
 * this class only forwards what they return.
 */
package com.raltalor.purple.android.kiosk.purple;

import android.app.Application;

import com.raltalor.purple.android.app.ActionUrlManager;
import com.raltalor.purple.android.app.AppSettings;
import com.raltalor.purple.android.app.analytics.AnalyticsTracker;
import com.raltalor.purple.android.app.cache.ApplicationCache;
import com.raltalor.purple.android.app.menu.MenuItemHolder;
import com.raltalor.purple.android.catalog.graphql.CatalogQueryClient;
import com.raltalor.purple.android.core.KioskSession;
import com.raltalor.purple.android.core.KioskSettings;
import com.raltalor.purple.android.core.subscriptions.KioskEventBus;
import com.raltalor.purple.android.issues.purchases.PurchasesManager;
import com.raltalor.purple.android.kiosk.entitlement.EntitlementManager;
import com.raltalor.purple.android.kioskcore.KioskContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegacyKioskControllerFactory implements Factory<LegacyKioskController> {
    /**
     * The sixteen provider fields are final and set once in the constructor, so the factory's
     * wiring cannot change after creation; their order matches the controller's parameters.
     */
    private final Provider<CatalogQueryClient> catalogQueryClientProvider;
    private final Provider<ApplicationCache> applicationCacheProvider;
    private final Provider<KioskEventBus> kioskEventBusProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<KioskSession> kioskSessionProvider;
    private final Provider<AppSettings> appSettingsProvider;
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;
    private final Provider<KioskLoader> kioskLoaderProvider;
    private final Provider<KioskSettings> kioskSettingsProvider;
    /**
     * Supplies the KioskContext; the application cache and menu item holder still come from their
     * own providers, even though KioskModule can derive both from a KioskContext.
     */
    private final Provider<KioskContext> kioskContextProvider;
    private final Provider<ActionUrlManager> actionUrlManagerProvider;
    private final Provider<EntitlementManager> entitlementManagerProvider;
    private final Provider<PurchasesManager> purchasesManagerProvider;
    private final Provider<KioskComponent2> kioskComponentProvider;
    private final Provider<KioskFragmentFactory> kioskFragmentFactoryProvider;
    private final Provider<MenuItemHolder> menuItemHolderProvider;

    /**
     * Stores each provider as given without calling it; a null provider is accepted here and only
     * fails with NullPointerException when get reaches it.
     */
    public LegacyKioskControllerFactory(Provider<CatalogQueryClient> catalogQueryClientProvider, Provider<ApplicationCache> applicationCacheProvider, Provider<KioskEventBus> kioskEventBusProvider, Provider<Application> applicationProvider, Provider<KioskSession> kioskSessionProvider, Provider<AppSettings> appSettingsProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<KioskLoader> kioskLoaderProvider, Provider<KioskSettings> kioskSettingsProvider, Provider<KioskContext> kioskContextProvider, Provider<ActionUrlManager> actionUrlManagerProvider, Provider<EntitlementManager> entitlementManagerProvider, Provider<PurchasesManager> purchasesManagerProvider, Provider<KioskComponent2> kioskComponentProvider, Provider<KioskFragmentFactory> kioskFragmentFactoryProvider, Provider<MenuItemHolder> menuItemHolderProvider) {
        this.catalogQueryClientProvider = catalogQueryClientProvider;
        this.applicationCacheProvider = applicationCacheProvider;
        this.kioskEventBusProvider = kioskEventBusProvider;
        this.applicationProvider = applicationProvider;
        this.kioskSessionProvider = kioskSessionProvider;
        this.appSettingsProvider = appSettingsProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.kioskLoaderProvider = kioskLoaderProvider;
        this.kioskSettingsProvider = kioskSettingsProvider;
        this.kioskContextProvider = kioskContextProvider;
        this.actionUrlManagerProvider = actionUrlManagerProvider;
        this.entitlementManagerProvider = entitlementManagerProvider;
        this.purchasesManagerProvider = purchasesManagerProvider;
        this.kioskComponentProvider = kioskComponentProvider;
        this.kioskFragmentFactoryProvider = kioskFragmentFactoryProvider;
        this.menuItemHolderProvider = menuItemHolderProvider;
    }

    /**
     * Static counterpart of the constructor with the same sixteen parameters in the same order;
     * since all sixteen provider types differ, passing them in the wrong order fails to compile
     * instead of wiring the wrong service.
     */
    public static LegacyKioskControllerFactory create(Provider<CatalogQueryClient> catalogQueryClientProvider, Provider<ApplicationCache> applicationCacheProvider, Provider<KioskEventBus> kioskEventBusProvider, Provider<Application> applicationProvider, Provider<KioskSession> kioskSessionProvider, Provider<AppSettings> appSettingsProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<KioskLoader> kioskLoaderProvider, Provider<KioskSettings> kioskSettingsProvider, Provider<KioskContext> kioskContextProvider, Provider<ActionUrlManager> actionUrlManagerProvider, Provider<EntitlementManager> entitlementManagerProvider, Provider<PurchasesManager> purchasesManagerProvider, Provider<KioskComponent2> kioskComponentProvider, Provider<KioskFragmentFactory> kioskFragmentFactoryProvider, Provider<MenuItemHolder> menuItemHolderProvider) {
        return new LegacyKioskControllerFactory(catalogQueryClientProvider, applicationCacheProvider, kioskEventBusProvider, applicationProvider, kioskSessionProvider, appSettingsProvider, analyticsTrackerProvider, kioskLoaderProvider, kioskSettingsProvider, kioskContextProvider, actionUrlManagerProvider, entitlementManagerProvider, purchasesManagerProvider, kioskComponentProvider, kioskFragmentFactoryProvider, menuItemHolderProvider);
    }

    @Override
    public LegacyKioskController get() {
        // Calls the providers in parameter order, catalog query client first and menu item holder
        // last, then calls the constructor. For example, if the eighth provider (KioskLoader)
        // throws, the first seven have already been called, the remaining eight are not, and no
        // controller is built.
        return new LegacyKioskController(catalogQueryClientProvider.get(), applicationCacheProvider.get(), kioskEventBusProvider.get(), applicationProvider.get(), kioskSessionProvider.get(), appSettingsProvider.get(), analyticsTrackerProvider.get(), kioskLoaderProvider.get(), kioskSettingsProvider.get(), kioskContextProvider.get(), actionUrlManagerProvider.get(), entitlementManagerProvider.get(), purchasesManagerProvider.get(), kioskComponentProvider.get(), kioskFragmentFactoryProvider.get(), menuItemHolderProvider.get());
    }
}

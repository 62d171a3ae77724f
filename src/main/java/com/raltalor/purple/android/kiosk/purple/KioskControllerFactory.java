/*
 * Dagger factory that assembles a KioskController from sixteen collaborators. The constructor and
 * create() only store one provider per controller parameter. get() later resolves every provider
 * and passes the results by position to the controller's constructor, building a new controller on
 * each call. KioskActionsFactory takes its controller as a provider and calls it only when the
 * catalog API flag is on.
 */
package com.raltalor.purple.android.kiosk.purple;

import android.app.Application;

import com.raltalor.purple.android.app.ActionUrlManager;
import com.raltalor.purple.android.app.AppSettings;
import com.raltalor.purple.android.app.analytics.AnalyticsTracker;
import com.raltalor.purple.android.app.cache.ApplicationCache;
import com.raltalor.purple.android.app.menu.MenuItemHolder;
import com.raltalor.purple.android.catalog.db.CatalogDataSource;
import com.raltalor.purple.android.core.KioskSession;
import com.raltalor.purple.android.core.KioskSettings;
import com.raltalor.purple.android.core.preferences.IssueStateListener;
import com.raltalor.purple.android.issues.purchases.PurchasesManager;
import com.raltalor.purple.android.kiosk.entitlement.EntitlementManager;
import com.raltalor.purple.android.kioskcore.KioskContext;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Factory<KioskController>, so it can act as the controller provider that
 * KioskActionsFactory resolves on demand.
 */
public final class KioskControllerFactory implements Factory<KioskController> {
    /**
     * Supplies the Application, which is both the first constructor argument and the first
     * provider resolved in get().
     */
    private final Provider<Application> applicationProvider;
    /**
     * Supplies the KioskContext; KioskHostView is injected with this same type alongside the
     * controller.
     */
    private final Provider<KioskContext> kioskContextProvider;
    private final Provider<MenuItemHolder> menuItemHolderProvider;
    private final Provider<KioskSession> kioskSessionProvider;
    private final Provider<AppSettings> appSettingsProvider;
    private final Provider<PurchasesManager> purchasesManagerProvider;
    private final Provider<IssueStateListener> issueStateListenerProvider;
    /**
     * Supplies the KioskComponent2 environment, the type KioskActionsFactory reads to decide
     * whether this controller is used at all; KioskEnvironmentFactory is a Factory for it.
     */
    private final Provider<KioskComponent2> kioskComponentProvider;
    private final Provider<EntitlementManager> entitlementManagerProvider;
    private final Provider<ActionUrlManager> actionUrlManagerProvider;
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;
    /**
     * Supplies the KioskFragmentFactory; KioskErrorHandlerFactory is a Factory of this type, built
     * from ErrorHandlerModule and the environment.
     */
    private final Provider<KioskFragmentFactory> kioskFragmentFactoryProvider;
    private final Provider<ApplicationCache> applicationCacheProvider;
    /**
     * Supplies the CatalogDataSource, the type that IssueRepositoryFactory and IssueUpdater also
     * draw on.
     */
    private final Provider<CatalogDataSource> catalogDataSourceProvider;
    /**
     * Supplies the KioskLoader, the type KioskFragment subscribes to for its issue list.
     */
    private final Provider<KioskLoader> kioskLoaderProvider;
    /**
     * Supplies the KioskSettings, which is both the last constructor argument and the last
     * provider resolved in get().
     */
    private final Provider<KioskSettings> kioskSettingsProvider;

    /**
     * Stores all sixteen providers without calling any, so building this factory creates no
     * dependency and the graph can wire it before those dependencies exist.
     */
    public KioskControllerFactory(Provider<Application> applicationProvider, Provider<KioskContext> kioskContextProvider, Provider<MenuItemHolder> menuItemHolderProvider, Provider<KioskSession> kioskSessionProvider, Provider<AppSettings> appSettingsProvider, Provider<PurchasesManager> purchasesManagerProvider, Provider<IssueStateListener> issueStateListenerProvider, Provider<KioskComponent2> kioskComponentProvider, Provider<EntitlementManager> entitlementManagerProvider, Provider<ActionUrlManager> actionUrlManagerProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<KioskFragmentFactory> kioskFragmentFactoryProvider, Provider<ApplicationCache> applicationCacheProvider, Provider<CatalogDataSource> catalogDataSourceProvider, Provider<KioskLoader> kioskLoaderProvider, Provider<KioskSettings> kioskSettingsProvider) {
        this.applicationProvider = applicationProvider;
        this.kioskContextProvider = kioskContextProvider;
        this.menuItemHolderProvider = menuItemHolderProvider;
        this.kioskSessionProvider = kioskSessionProvider;
        this.appSettingsProvider = appSettingsProvider;
        this.purchasesManagerProvider = purchasesManagerProvider;
        this.issueStateListenerProvider = issueStateListenerProvider;
        this.kioskComponentProvider = kioskComponentProvider;
        this.entitlementManagerProvider = entitlementManagerProvider;
        this.actionUrlManagerProvider = actionUrlManagerProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.kioskFragmentFactoryProvider = kioskFragmentFactoryProvider;
        this.applicationCacheProvider = applicationCacheProvider;
        this.catalogDataSourceProvider = catalogDataSourceProvider;
        this.kioskLoaderProvider = kioskLoaderProvider;
        this.kioskSettingsProvider = kioskSettingsProvider;
    }

    /**
     * Static entry point equivalent to the constructor, taking the providers in the same order.
     */
    public static KioskControllerFactory create(Provider<Application> applicationProvider, Provider<KioskContext> kioskContextProvider, Provider<MenuItemHolder> menuItemHolderProvider, Provider<KioskSession> kioskSessionProvider, Provider<AppSettings> appSettingsProvider, Provider<PurchasesManager> purchasesManagerProvider, Provider<IssueStateListener> issueStateListenerProvider, Provider<KioskComponent2> kioskComponentProvider, Provider<EntitlementManager> entitlementManagerProvider, Provider<ActionUrlManager> actionUrlManagerProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<KioskFragmentFactory> kioskFragmentFactoryProvider, Provider<ApplicationCache> applicationCacheProvider, Provider<CatalogDataSource> catalogDataSourceProvider, Provider<KioskLoader> kioskLoaderProvider, Provider<KioskSettings> kioskSettingsProvider) {
        return new KioskControllerFactory(applicationProvider, kioskContextProvider, menuItemHolderProvider, kioskSessionProvider, appSettingsProvider, purchasesManagerProvider, issueStateListenerProvider, kioskComponentProvider, entitlementManagerProvider, actionUrlManagerProvider, analyticsTrackerProvider, kioskFragmentFactoryProvider, applicationCacheProvider, catalogDataSourceProvider, kioskLoaderProvider, kioskSettingsProvider);
    }

    @Override
    public KioskController get() {
        // Java evaluates the arguments left to right, so the application is resolved first and the
        // kiosk settings last. An exception from any provider aborts before the controller is
        // constructed, leaving no partial instance.
        return new KioskController(applicationProvider.get(), kioskContextProvider.get(), menuItemHolderProvider.get(), kioskSessionProvider.get(), appSettingsProvider.get(), purchasesManagerProvider.get(), issueStateListenerProvider.get(), kioskComponentProvider.get(), entitlementManagerProvider.get(), actionUrlManagerProvider.get(), analyticsTrackerProvider.get(), kioskFragmentFactoryProvider.get(), applicationCacheProvider.get(), catalogDataSourceProvider.get(), kioskLoaderProvider.get(), kioskSettingsProvider.get());
    }
}

/*
 * Dagger factory for CatalogSynchronizer that stores one provider per constructor parameter, ten
 * in all, and asks them for values only when get() runs. Creating the factory resolves nothing.
 * Each get() builds a new synchronizer from whatever the providers then return, shared or fresh as
 * their own bindings decide.
 */
package com.raltalor.purple.android.app.purple.kiosk.catalog;

import android.app.Application;

import com.raltalor.purple.android.app.analytics.AnalyticsTracker;
import com.raltalor.purple.android.catalog.db.KioskDatabase;
import com.raltalor.purple.android.catalog.db.catalog.CatalogDatabase;
import com.raltalor.purple.android.catalog.graphql.CatalogQueryClient;
import com.raltalor.purple.android.core.KioskAnalytics;
import com.raltalor.purple.android.core.KioskSession;
import com.raltalor.purple.android.core.preferences.IssueStateListener;
import com.raltalor.purple.android.issues.purchases.PurchasesManager;
import com.raltalor.purple.android.kioskcore.KioskPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CatalogSynchronizerFactory implements Factory<CatalogSynchronizer> {
    private final Provider<Application> applicationProvider;
    private final Provider<CatalogQueryClient> catalogQueryClientProvider;
    private final Provider<PurchasesManager> purchasesManagerProvider;
    private final Provider<KioskPreferences> kioskPreferencesProvider;
    /**
     * Provider of the core package KioskSession, matching the synchronizer's parameter rather than
     * the app's kiosk KioskSession.
     */
    private final Provider<KioskSession> kioskSessionProvider;
    private final Provider<KioskAnalytics> kioskAnalyticsProvider;
    private final Provider<CatalogDatabase> catalogDatabaseProvider;
    private final Provider<IssueStateListener> issueStateListenerProvider;
    private final Provider<KioskDatabase> kioskDatabaseProvider;
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;

    /**
     * Providers are stored in the constructor's parameter order. Every parameter type differs, so
     * swapping two arguments in a call fails to compile rather than miswiring a dependency.
     */
    public CatalogSynchronizerFactory(Provider<Application> applicationProvider, Provider<CatalogQueryClient> catalogQueryClientProvider, Provider<PurchasesManager> purchasesManagerProvider, Provider<KioskPreferences> kioskPreferencesProvider, Provider<KioskSession> kioskSessionProvider, Provider<KioskAnalytics> kioskAnalyticsProvider, Provider<CatalogDatabase> catalogDatabaseProvider, Provider<IssueStateListener> issueStateListenerProvider, Provider<KioskDatabase> kioskDatabaseProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
        this.applicationProvider = applicationProvider;
        this.catalogQueryClientProvider = catalogQueryClientProvider;
        this.purchasesManagerProvider = purchasesManagerProvider;
        this.kioskPreferencesProvider = kioskPreferencesProvider;
        this.kioskSessionProvider = kioskSessionProvider;
        this.kioskAnalyticsProvider = kioskAnalyticsProvider;
        this.catalogDatabaseProvider = catalogDatabaseProvider;
        this.issueStateListenerProvider = issueStateListenerProvider;
        this.kioskDatabaseProvider = kioskDatabaseProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    /**
     * Static entry point equal to calling the constructor with the same ten providers.
     */
    public static CatalogSynchronizerFactory create(Provider<Application> applicationProvider, Provider<CatalogQueryClient> catalogQueryClientProvider, Provider<PurchasesManager> purchasesManagerProvider, Provider<KioskPreferences> kioskPreferencesProvider, Provider<KioskSession> kioskSessionProvider, Provider<KioskAnalytics> kioskAnalyticsProvider, Provider<CatalogDatabase> catalogDatabaseProvider, Provider<IssueStateListener> issueStateListenerProvider, Provider<KioskDatabase> kioskDatabaseProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
        return new CatalogSynchronizerFactory(applicationProvider, catalogQueryClientProvider, purchasesManagerProvider, kioskPreferencesProvider, kioskSessionProvider, kioskAnalyticsProvider, catalogDatabaseProvider, issueStateListenerProvider, kioskDatabaseProvider, analyticsTrackerProvider);
    }

    /**
     * Calls the ten providers left to right in parameter order, application first and analytics
     * tracker last. If one throws, the later ones are not called and no synchronizer is built.
     * Nothing is cached, so two calls give two synchronizers.
     */
    @Override
    public CatalogSynchronizer get() {
        return new CatalogSynchronizer(applicationProvider.get(), catalogQueryClientProvider.get(), purchasesManagerProvider.get(), kioskPreferencesProvider.get(), kioskSessionProvider.get(), kioskAnalyticsProvider.get(), catalogDatabaseProvider.get(), issueStateListenerProvider.get(), kioskDatabaseProvider.get(), analyticsTrackerProvider.get());
    }
}

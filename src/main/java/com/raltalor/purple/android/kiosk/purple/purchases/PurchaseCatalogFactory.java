/*
 * Dagger factory that builds a SubscriptionCodesRepository by calling its constructor with a
 * catalog client, an issue-state listener and kiosk settings, all pulled from providers. Unlike
 * the module-based factories, it uses no module and applies no null check, since a constructor
 * call cannot return null.
 */
package com.raltalor.purple.android.kiosk.purple.purchases;

import com.raltalor.purple.android.catalog.graphql.CatalogQueryClient;
import com.raltalor.purple.android.core.KioskSettings;
import com.raltalor.purple.android.core.preferences.IssueStateListener;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces SubscriptionCodesRepository, whatever its class name suggests.
 */
public final class PurchaseCatalogFactory implements Factory<SubscriptionCodesRepository> {
    private final Provider<CatalogQueryClient> catalogQueryClientProvider;
    private final Provider<IssueStateListener> issueStateListenerProvider;
    private final Provider<KioskSettings> kioskSettingsProvider;

    public PurchaseCatalogFactory(Provider<CatalogQueryClient> catalogQueryClientProvider, Provider<IssueStateListener> issueStateListenerProvider, Provider<KioskSettings> kioskSettingsProvider) {
        this.catalogQueryClientProvider = catalogQueryClientProvider;
        this.issueStateListenerProvider = issueStateListenerProvider;
        this.kioskSettingsProvider = kioskSettingsProvider;
    }

    public static PurchaseCatalogFactory create(Provider<CatalogQueryClient> catalogQueryClientProvider, Provider<IssueStateListener> issueStateListenerProvider, Provider<KioskSettings> kioskSettingsProvider) {
        return new PurchaseCatalogFactory(catalogQueryClientProvider, issueStateListenerProvider, kioskSettingsProvider);
    }

    @Override
    public SubscriptionCodesRepository get() {
        // Each call pulls all three providers and builds a new repository; nothing is cached here.
        return new SubscriptionCodesRepository(catalogQueryClientProvider.get(), issueStateListenerProvider.get(), kioskSettingsProvider.get());
    }
}

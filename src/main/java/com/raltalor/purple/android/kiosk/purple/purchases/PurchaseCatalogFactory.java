package com.raltalor.purple.android.kiosk.purple.purchases;

import com.raltalor.purple.android.catalog.graphql.CatalogQueryClient;
import com.raltalor.purple.android.core.KioskSettings;
import com.raltalor.purple.android.core.preferences.IssueStateListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseCatalogFactory {

    public static Factory<SubscriptionCodesRepository> create(Provider<CatalogQueryClient> catalogQueryClient, Provider<IssueStateListener> issueStateListener, Provider<KioskSettings> kioskSettings) {
        return () -> new SubscriptionCodesRepository(catalogQueryClient.get(), issueStateListener.get(), kioskSettings.get());
    }
}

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

public final class CatalogSynchronizerFactory {

    public static Factory<CatalogSynchronizer> create(Provider<Application> application, Provider<CatalogQueryClient> catalogQueryClient, Provider<PurchasesManager> purchasesManager, Provider<KioskPreferences> kioskPreferences, Provider<KioskSession> kioskSession, Provider<KioskAnalytics> kioskAnalytics, Provider<CatalogDatabase> catalogDatabase, Provider<IssueStateListener> issueStateListener, Provider<KioskDatabase> kioskDatabase, Provider<AnalyticsTracker> analyticsTracker) {
        return () -> new CatalogSynchronizer(application.get(), catalogQueryClient.get(), purchasesManager.get(), kioskPreferences.get(), kioskSession.get(), kioskAnalytics.get(), catalogDatabase.get(), issueStateListener.get(), kioskDatabase.get(), analyticsTracker.get());
    }
}

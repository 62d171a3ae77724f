/*
 * Catalog synchronizer built from ten collaborators: the application, the catalog query client,
 * purchases, kiosk preferences, session and analytics, the catalog and kiosk databases, an
 * issue-state listener and the analytics tracker. CatalogSynchronizerFactory creates it from
 * providers of the same ten.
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

/**
 * Synchronizes the catalog.
 */
public class CatalogSynchronizer {

    /**
     * The KioskSession taken here is the core package type, not the app's kiosk KioskSession
     * class.
     */
    public CatalogSynchronizer(Application application, CatalogQueryClient catalogQueryClient, PurchasesManager purchasesManager, KioskPreferences kioskPreferences, KioskSession kioskSession, KioskAnalytics kioskAnalytics, CatalogDatabase catalogDatabase, IssueStateListener issueStateListener, KioskDatabase kioskDatabase, AnalyticsTracker analyticsTracker) {
    }
}

/*
 * Content synchronizer built from eight collaborators: the application, the kiosk controller, the
 * kiosk API, the kiosk purchases manager, the core KioskSession, an issue-state listener, a
 * download-state source and the catalog data source. ContentSynchronizerFactory creates it from
 * providers of the same eight.
 */
package com.raltalor.purple.android.app.purple.kiosk.catalog;

import android.app.Application;

import com.raltalor.purple.android.catalog.db.CatalogDataSource;
import com.raltalor.purple.android.core.KioskSession;
import com.raltalor.purple.android.core.preferences.IssueStateListener;
import com.raltalor.purple.android.kiosk.purple.DownloadStateSource;
import com.raltalor.purple.android.kiosk.purple.KioskController;
import com.raltalor.purple.android.kiosk.purple.api.KioskAPI;
import com.raltalor.purple.android.kiosk.purple.purchases.KioskPurchasesManager;

/**
 * Synchronizes the content of the catalog's issues.
 */
public class ContentSynchronizer {

    public ContentSynchronizer(Application application, KioskController kioskController, KioskAPI kioskAPI, KioskPurchasesManager kioskPurchasesManager, KioskSession kioskSession, IssueStateListener issueStateListener, DownloadStateSource downloadStateSource, CatalogDataSource catalogDataSource) {
    }
}

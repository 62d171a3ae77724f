package com.raltalor.purple.android.app.purple.kiosk.catalog;

import android.app.Application;

import com.raltalor.purple.android.catalog.db.CatalogDataSource;
import com.raltalor.purple.android.core.KioskSession;
import com.raltalor.purple.android.core.preferences.IssueStateListener;
import com.raltalor.purple.android.kiosk.purple.DownloadStateSource;
import com.raltalor.purple.android.kiosk.purple.KioskController;
import com.raltalor.purple.android.kiosk.purple.api.KioskAPI;
import com.raltalor.purple.android.kiosk.purple.purchases.KioskPurchasesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentSynchronizerFactory {

    public static Factory<ContentSynchronizer> create(Provider<Application> application, Provider<KioskController> kioskController, Provider<KioskAPI> kioskAPI, Provider<KioskPurchasesManager> kioskPurchasesManager, Provider<KioskSession> kioskSession, Provider<IssueStateListener> issueStateListener, Provider<DownloadStateSource> downloadStateSource, Provider<CatalogDataSource> catalogDataSource) {
        return () -> new ContentSynchronizer(application.get(), kioskController.get(), kioskAPI.get(), kioskPurchasesManager.get(), kioskSession.get(), issueStateListener.get(), downloadStateSource.get(), catalogDataSource.get());
    }
}

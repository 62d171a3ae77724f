package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.account.KioskAccountService;
import com.raltalor.purple.android.catalog.db.CatalogDataSource;
import com.raltalor.purple.android.commons.connectivity.ConnectivityChecker;
import com.raltalor.purple.android.kiosk.purple.api.KioskAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IssueUpdaterFactory {

    public static Factory<IssueUpdater> create(Provider<KioskAccountService> kioskAccountService, Provider<ConnectivityChecker> connectivityChecker, Provider<KioskAPI> kioskAPI, Provider<DownloadStateSource> downloadStateSource, Provider<CatalogDataSource> catalogDataSource) {
        return () -> new IssueUpdater(kioskAccountService.get(), connectivityChecker.get(), kioskAPI.get(), downloadStateSource.get(), catalogDataSource.get());
    }
}

package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.account.KioskAccountService;
import com.raltalor.purple.android.catalog.db.CatalogDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IssueRepositoryFactory {

    public static Factory<KioskAccountService> create(Provider<CatalogDataSource> catalogDataSource) {
        return () -> new KioskAccountService(catalogDataSource.get());
    }
}

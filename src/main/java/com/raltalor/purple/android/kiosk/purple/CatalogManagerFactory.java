package com.raltalor.purple.android.kiosk.purple;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CatalogManagerFactory {

    public static Factory<KioskLoader> create(Provider<KioskComponent2> kioskComponent, Provider<IssueCatalog> issueCatalog, Provider<IssueUpdater> issueUpdater) {
        return () -> new KioskLoader(kioskComponent.get(), issueCatalog.get(), issueUpdater.get());
    }
}

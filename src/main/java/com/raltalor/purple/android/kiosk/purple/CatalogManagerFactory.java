/*
 * Produces a KioskLoader, this factory's type parameter, from the kiosk component, the issue
 * catalog and the issue updater. get() resolves the three providers in that order and passes them
 * to the KioskLoader constructor. Each call therefore yields a new loader, and no null check is
 * made here.
 */
package com.raltalor.purple.android.kiosk.purple;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CatalogManagerFactory implements Factory<KioskLoader> {
    private final Provider<KioskComponent2> kioskComponentProvider;
    private final Provider<IssueCatalog> issueCatalogProvider;
    private final Provider<IssueUpdater> issueUpdaterProvider;

    public CatalogManagerFactory(Provider<KioskComponent2> kioskComponentProvider, Provider<IssueCatalog> issueCatalogProvider, Provider<IssueUpdater> issueUpdaterProvider) {
        this.kioskComponentProvider = kioskComponentProvider;
        this.issueCatalogProvider = issueCatalogProvider;
        this.issueUpdaterProvider = issueUpdaterProvider;
    }

    public static CatalogManagerFactory create(Provider<KioskComponent2> kioskComponentProvider, Provider<IssueCatalog> issueCatalogProvider, Provider<IssueUpdater> issueUpdaterProvider) {
        return new CatalogManagerFactory(kioskComponentProvider, issueCatalogProvider, issueUpdaterProvider);
    }

    @Override
    public KioskLoader get() {
        return new KioskLoader(kioskComponentProvider.get(), issueCatalogProvider.get(), issueUpdaterProvider.get());
    }
}

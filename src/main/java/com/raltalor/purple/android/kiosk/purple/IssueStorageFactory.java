/*
 * Dagger factory for KioskSyncManager, built from the kiosk environment (KioskComponent2) and an
 * IssueDao. get() resolves both providers, environment first, and hands them to the static provide
 * method, which other wiring can also call directly with ready instances.
 */
package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.core.sync.KioskSyncManager;
import com.raltalor.purple.android.kiosk.purple.storage.IssueDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IssueStorageFactory implements Factory<KioskSyncManager> {
    private final Provider<KioskComponent2> kioskComponentProvider;
    private final Provider<IssueDao> issueDaoProvider;

    public IssueStorageFactory(Provider<KioskComponent2> kioskComponentProvider, Provider<IssueDao> issueDaoProvider) {
        this.kioskComponentProvider = kioskComponentProvider;
        this.issueDaoProvider = issueDaoProvider;
    }

    public static IssueStorageFactory create(Provider<KioskComponent2> kioskComponentProvider, Provider<IssueDao> issueDaoProvider) {
        return new IssueStorageFactory(kioskComponentProvider, issueDaoProvider);
    }

    /**
     * Constructs the manager directly rather than through a module method, so the result cannot be
     * null and needs no check.
     */
    public static KioskSyncManager provide(KioskComponent2 kioskComponent, IssueDao issueDao) {
        return new KioskSyncManager(kioskComponent, issueDao);
    }

    @Override
    public KioskSyncManager get() {
        return provide(kioskComponentProvider.get(), issueDaoProvider.get());
    }
}

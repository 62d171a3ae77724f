package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.core.sync.KioskSyncManager;
import com.raltalor.purple.android.kiosk.purple.storage.IssueDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IssueStorageFactory {

    public static Factory<KioskSyncManager> create(Provider<KioskComponent2> kioskComponent, Provider<IssueDao> issueDao) {
        return () -> provide(kioskComponent.get(), issueDao.get());
    }

    public static KioskSyncManager provide(KioskComponent2 kioskComponent, IssueDao issueDao) {
        return new KioskSyncManager(kioskComponent, issueDao);
    }
}

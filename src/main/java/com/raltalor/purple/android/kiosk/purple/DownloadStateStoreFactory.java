package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.core.sync.KioskSyncManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadStateStoreFactory {

    public static Factory<DownloadStateStore> create(Provider<KioskSyncManager> kioskSyncManager) {
        return () -> new DownloadStateStore(kioskSyncManager.get());
    }
}

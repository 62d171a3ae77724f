/*
 * Creates a DownloadStateStore around the KioskSyncManager taken from its provider.
 */
package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.core.sync.KioskSyncManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadStateStoreFactory implements Factory<DownloadStateStore> {
    private final Provider<KioskSyncManager> kioskSyncManagerProvider;

    public DownloadStateStoreFactory(Provider<KioskSyncManager> kioskSyncManagerProvider) {
        this.kioskSyncManagerProvider = kioskSyncManagerProvider;
    }

    public static DownloadStateStoreFactory create(Provider<KioskSyncManager> kioskSyncManagerProvider) {
        return new DownloadStateStoreFactory(kioskSyncManagerProvider);
    }

    @Override
    public DownloadStateStore get() {
        // A new store is made on every call, each with the sync manager the provider returns at
        // that time; nothing is cached.
        return new DownloadStateStore(kioskSyncManagerProvider.get());
    }
}

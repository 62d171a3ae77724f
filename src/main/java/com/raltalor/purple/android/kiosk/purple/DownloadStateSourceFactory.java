/*
 * Exposes the DownloadStateStore as its DownloadStateSource interface: get() takes a store from
 * the provider and provide() returns that same object, typed as the interface, after rejecting
 * null.
 */
package com.raltalor.purple.android.kiosk.purple;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownloadStateSourceFactory implements Factory<DownloadStateSource> {
    private final Provider<DownloadStateStore> downloadStateStoreProvider;

    public DownloadStateSourceFactory(Provider<DownloadStateStore> downloadStateStoreProvider) {
        this.downloadStateStoreProvider = downloadStateStoreProvider;
    }

    public static DownloadStateSourceFactory create(Provider<DownloadStateStore> downloadStateStoreProvider) {
        return new DownloadStateSourceFactory(downloadStateStoreProvider);
    }

    /**
     * No conversion happens; the store already implements DownloadStateSource, so the argument is
     * returned as is, or NullPointerException is thrown if it is null.
     */
    public static DownloadStateSource provide(DownloadStateStore downloadStateStore) {
        return Preconditions.checkNotNullFromProvides(downloadStateStore);
    }

    @Override
    public DownloadStateSource get() {
        return provide(downloadStateStoreProvider.get());
    }
}

package com.raltalor.purple.android.kiosk.purple;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownloadStateSourceFactory {

    public static Factory<DownloadStateSource> create(Provider<DownloadStateStore> downloadStateStore) {
        return () -> provide(downloadStateStore.get());
    }

    public static DownloadStateSource provide(DownloadStateStore downloadStateStore) {
        return Preconditions.checkNotNullFromProvides(downloadStateStore);
    }
}

package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.core.KioskAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IssueLauncherFactory {

    public static Factory<KioskAnalytics> create(Provider<KioskIssueLauncher> kioskIssueLauncher) {
        return () -> provide(kioskIssueLauncher.get());
    }

    public static KioskAnalytics provide(KioskIssueLauncher kioskIssueLauncher) {
        return Preconditions.checkNotNullFromProvides(kioskIssueLauncher);
    }
}

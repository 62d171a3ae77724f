/*
 * Exposes a KioskIssueLauncher as the graph's KioskAnalytics binding: get() resolves the launcher
 * and provide() returns that same object under the KioskAnalytics type, throwing
 * NullPointerException if it is null.
 */
package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.core.KioskAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IssueLauncherFactory implements Factory<KioskAnalytics> {
    private final Provider<KioskIssueLauncher> kioskIssueLauncherProvider;

    public IssueLauncherFactory(Provider<KioskIssueLauncher> kioskIssueLauncherProvider) {
        this.kioskIssueLauncherProvider = kioskIssueLauncherProvider;
    }

    public static IssueLauncherFactory create(Provider<KioskIssueLauncher> kioskIssueLauncherProvider) {
        return new IssueLauncherFactory(kioskIssueLauncherProvider);
    }

    /**
     * No adapter is created; the parameter is returned as is, which compiles only because
     * KioskIssueLauncher is assignable to KioskAnalytics.
     */
    public static KioskAnalytics provide(KioskIssueLauncher kioskIssueLauncher) {
        return Preconditions.checkNotNullFromProvides(kioskIssueLauncher);
    }

    @Override
    public KioskAnalytics get() {
        return provide(kioskIssueLauncherProvider.get());
    }
}

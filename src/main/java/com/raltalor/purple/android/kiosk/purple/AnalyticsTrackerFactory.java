/*
 * Supplies the AnalyticsTracker held by the kiosk context. The context is resolved from its
 * provider on every get() call and passed to the static provide.
 */
package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.app.analytics.AnalyticsTracker;
import com.raltalor.purple.android.kioskcore.KioskContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsTrackerFactory implements Factory<AnalyticsTracker> {
    private final Provider<KioskContext> kioskContextProvider;

    public AnalyticsTrackerFactory(Provider<KioskContext> kioskContextProvider) {
        this.kioskContextProvider = kioskContextProvider;
    }

    public static AnalyticsTrackerFactory create(Provider<KioskContext> kioskContextProvider) {
        return new AnalyticsTrackerFactory(kioskContextProvider);
    }

    /**
     * Throws NullPointerException if getAnalyticsTracker returns null, so callers never receive a
     * null tracker.
     */
    public static AnalyticsTracker provide(KioskContext kioskContext) {
        return Preconditions.checkNotNullFromProvides(kioskContext.getAnalyticsTracker());
    }

    @Override
    public AnalyticsTracker get() {
        return provide(kioskContextProvider.get());
    }
}

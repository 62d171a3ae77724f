package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.app.analytics.AnalyticsTracker;
import com.raltalor.purple.android.kioskcore.KioskContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsTrackerFactory {

    public static Factory<AnalyticsTracker> create(Provider<KioskContext> kioskContext) {
        return () -> provide(kioskContext.get());
    }

    public static AnalyticsTracker provide(KioskContext kioskContext) {
        return Preconditions.checkNotNullFromProvides(kioskContext.getAnalyticsTracker());
    }
}

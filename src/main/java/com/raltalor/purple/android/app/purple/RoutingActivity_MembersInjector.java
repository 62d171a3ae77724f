/*
 * Writes a KioskContext and a TrackingHandler straight into fields of a RoutingActivity through
 * two static methods. The providers kept by the constructor are not read by these methods, so
 * callers pass the values in themselves. The two writes are independent and may happen in any
 * order.
 */
package com.raltalor.purple.android.app.purple;

import com.raltalor.purple.android.app.tracking.TrackingHandler;
import com.raltalor.purple.android.kioskcore.KioskContext;

import javax.inject.Provider;

public final class RoutingActivity_MembersInjector {
    private final Provider<TrackingHandler> trackingProvider;
    private final Provider<KioskContext> kioskContextProvider;

    public RoutingActivity_MembersInjector(Provider<TrackingHandler> trackingProvider, Provider<KioskContext> kioskContextProvider) {
        this.trackingProvider = trackingProvider;
        this.kioskContextProvider = kioskContextProvider;
    }

    public static void injectKioskContext(RoutingActivity routingActivity, KioskContext kioskContext) {
        routingActivity.kioskContext = kioskContext;
    }

    public static void injectTracking(RoutingActivity routingActivity, TrackingHandler trackingHandler) {
        routingActivity.trackingHandler = trackingHandler;
    }
}

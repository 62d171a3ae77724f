/*
 * Adapts the tracking handler to the KioskSettings type through an anonymous class that forwards
 * both of its methods to the handler.
 */
package com.raltalor.purple.android.app.purple;

import com.raltalor.purple.android.app.tracking.TrackingHandler;
import com.raltalor.purple.android.app.tracking.custom.CustomEvent;
import com.raltalor.purple.android.core.KioskSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

/** The kiosk's tracking facade over the tracking handler. */
public final class KioskSettingsFactory implements Factory<KioskSettings> {
    private final Provider<TrackingHandler> trackingHandlerProvider;

    public KioskSettingsFactory(Provider<TrackingHandler> trackingHandlerProvider) {
        this.trackingHandlerProvider = trackingHandlerProvider;
    }

    public static KioskSettingsFactory create(Provider<TrackingHandler> trackingHandlerProvider) {
        return new KioskSettingsFactory(trackingHandlerProvider);
    }

    public static KioskSettings provide(TrackingHandler trackingHandler) {
        // The anonymous object captures the handler given to provide, so each returned instance
        // keeps using that handler, and a new adapter is built on every call.
        return new KioskSettings() {
            @Override
            public void putBoolean(String key, boolean value) {
                // Nothing is stored here; the key and value go straight to updateSetting.
                trackingHandler.updateSetting(key, value);
            }

            @Override
            public void trackEvent(CustomEvent event) {
                // Custom events are passed to trackView unchanged.
                trackingHandler.trackView(event);
            }
        };
    }

    @Override
    public KioskSettings get() {
        return provide(trackingHandlerProvider.get());
    }
}

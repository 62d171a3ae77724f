/*
 * Dagger factory for PurpleContentSettings that stores providers of the application and the
 * tracking handler and resolves them only when get() runs.
 */
package com.raltalor.purple.android.app.purple.content;

import android.app.Application;

import com.raltalor.purple.android.app.tracking.TrackingHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurpleContentSettings_Factory implements Factory<PurpleContentSettings> {
    private final Provider<Application> applicationProvider;
    private final Provider<TrackingHandler> trackingHandlerProvider;

    public PurpleContentSettings_Factory(Provider<Application> applicationProvider, Provider<TrackingHandler> trackingHandlerProvider) {
        this.applicationProvider = applicationProvider;
        this.trackingHandlerProvider = trackingHandlerProvider;
    }

    public static PurpleContentSettings_Factory create(Provider<Application> applicationProvider, Provider<TrackingHandler> trackingHandlerProvider) {
        return new PurpleContentSettings_Factory(applicationProvider, trackingHandlerProvider);
    }

    /**
     * Builds the settings straight from ready values; get() delegates here.
     */
    public static PurpleContentSettings newInstance(Application application, TrackingHandler trackingHandler) {
        return new PurpleContentSettings(application, trackingHandler);
    }

    /**
     * Gets the application, then the tracking handler, and returns a new settings object each
     * time. A provider that throws ends the call with its exception.
     */
    @Override
    public PurpleContentSettings get() {
        return newInstance(applicationProvider.get(), trackingHandlerProvider.get());
    }
}

package com.raltalor.purple.android.kiosk.purple;

import android.app.Application;

import com.raltalor.purple.android.app.config.ConfigurationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KioskEnvironmentFactory {

    public static Factory<KioskComponent2> create(Provider<Application> application, Provider<ConfigurationManager> configurationManager) {
        return () -> new KioskComponent2(application.get(), configurationManager.get());
    }
}

/*
 * Dagger factory for KioskComponent2, the kiosk environment, built from the Application and the
 * ConfigurationManager. The environment keeps only those two references and reads its flags and
 * URLs from app resources and the release mode on each query, so separate instances from separate
 * get() calls answer alike.
 */
package com.raltalor.purple.android.kiosk.purple;

import android.app.Application;

import com.raltalor.purple.android.app.config.ConfigurationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KioskEnvironmentFactory implements Factory<KioskComponent2> {
    private final Provider<Application> applicationProvider;
    private final Provider<ConfigurationManager> configurationManagerProvider;

    public KioskEnvironmentFactory(Provider<Application> applicationProvider, Provider<ConfigurationManager> configurationManagerProvider) {
        this.applicationProvider = applicationProvider;
        this.configurationManagerProvider = configurationManagerProvider;
    }

    public static KioskEnvironmentFactory create(Provider<Application> applicationProvider, Provider<ConfigurationManager> configurationManagerProvider) {
        return new KioskEnvironmentFactory(applicationProvider, configurationManagerProvider);
    }

    @Override
    public KioskComponent2 get() {
        return new KioskComponent2(applicationProvider.get(), configurationManagerProvider.get());
    }
}

/*
 * Dagger factory for CmpManager: create wraps the application and settings providers, newInstance
 * builds a CmpManager from plain arguments, and get joins the two. get asks both providers again
 * on every call and builds a fresh CmpManager each time, so any sharing of one instance has to
 * come from the component that uses this factory.
 */
package com.raltalor.purple.android.cmp;

import android.app.Application;

import com.raltalor.purple.android.app.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsentManager_Factory implements Factory<CmpManager> {
    private final Provider<Application> applicationProvider;
    private final Provider<AppSettings> appSettingsProvider;

    public ConsentManager_Factory(Provider<Application> applicationProvider, Provider<AppSettings> appSettingsProvider) {
        this.applicationProvider = applicationProvider;
        this.appSettingsProvider = appSettingsProvider;
    }

    public static ConsentManager_Factory create(Provider<Application> applicationProvider, Provider<AppSettings> appSettingsProvider) {
        return new ConsentManager_Factory(applicationProvider, appSettingsProvider);
    }

    public static CmpManager newInstance(Application application, AppSettings appSettings) {
        return new CmpManager(application, appSettings);
    }

    @Override
    public CmpManager get() {
        return newInstance(applicationProvider.get(), appSettingsProvider.get());
    }
}

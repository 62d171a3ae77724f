/*
 * Dagger factory for PurpleDynamicConfigManager that keeps providers of the application and the
 * app resources manager and waits until get() to ask them.
 */
package com.raltalor.purple.android.app.purple.config;

import android.app.Application;

import com.raltalor.purple.android.app.purple.status.AppResourcesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurpleDynamicConfigManager_Factory implements Factory<PurpleDynamicConfigManager> {
    private final Provider<Application> applicationProvider;
    private final Provider<AppResourcesManager> appResourcesManagerProvider;

    public PurpleDynamicConfigManager_Factory(Provider<Application> applicationProvider, Provider<AppResourcesManager> appResourcesManagerProvider) {
        this.applicationProvider = applicationProvider;
        this.appResourcesManagerProvider = appResourcesManagerProvider;
    }

    public static PurpleDynamicConfigManager_Factory create(Provider<Application> applicationProvider, Provider<AppResourcesManager> appResourcesManagerProvider) {
        return new PurpleDynamicConfigManager_Factory(applicationProvider, appResourcesManagerProvider);
    }

    /**
     * Direct construction from ready values, which get() also uses.
     */
    public static PurpleDynamicConfigManager newInstance(Application application, AppResourcesManager appResourcesManager) {
        return new PurpleDynamicConfigManager(application, appResourcesManager);
    }

    /**
     * Fetches the application first, then the resources manager, and returns a new manager on each
     * call. Whether the resources manager is shared depends on how its provider is bound.
     */
    @Override
    public PurpleDynamicConfigManager get() {
        return newInstance(applicationProvider.get(), appResourcesManagerProvider.get());
    }
}

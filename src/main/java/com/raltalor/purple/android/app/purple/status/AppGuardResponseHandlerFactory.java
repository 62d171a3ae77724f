/*
 * Dagger factory that builds AppStatusChecker from three providers. On every call, get resolves
 * each provider and passes the results to newInstance, which constructs a fresh checker each time.
 * The static create method and the constructor give the same factory.
 */
package com.raltalor.purple.android.app.purple.status;

import com.raltalor.purple.android.app.purple.config.AppConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppGuardResponseHandlerFactory implements Factory<AppStatusChecker> {
    private final Provider<AppStatusManager>    statusManagerProvider;

    private final Provider<AppConfig>           appConfigProvider;

    private final Provider<AppResourcesManager> appResourcesManagerProvider;

    public AppGuardResponseHandlerFactory(
            Provider<AppStatusManager> statusManagerProvider,
            Provider<AppConfig> appConfigProvider,
            Provider<AppResourcesManager> appResourcesManagerProvider) {
        this.statusManagerProvider = statusManagerProvider;
        this.appConfigProvider = appConfigProvider;
        this.appResourcesManagerProvider = appResourcesManagerProvider;
    }

    public static AppGuardResponseHandlerFactory create(
            Provider<AppStatusManager> statusManagerProvider,
            Provider<AppConfig> appConfigProvider,
            Provider<AppResourcesManager> appResourcesManagerProvider) {
        return new AppGuardResponseHandlerFactory(statusManagerProvider, appConfigProvider, appResourcesManagerProvider);
    }

    /**
     * Usable without a factory when the three dependencies are already at hand; the argument order
     * matches the AppStatusChecker constructor.
     */
    public static AppStatusChecker newInstance(AppStatusManager statusManager, AppConfig appConfig, AppResourcesManager appResourcesManager) {
        return new AppStatusChecker(statusManager, appConfig, appResourcesManager);
    }

    @Override
    public AppStatusChecker get() {
        // Providers are resolved in parameter order: status manager, then config, then resources
        // manager.
        return newInstance(statusManagerProvider.get(), appConfigProvider.get(), appResourcesManagerProvider.get());
    }
}

/*
 * Builds AppMenuViewModel instances for Dagger from two providers, one for the menu manager and
 * one for the app config. get() takes one value from each provider and passes them to
 * newInstance(), which calls the constructor. create() wraps providers in a new factory, and
 * newInstance() is for callers that already hold both objects.
 */
package com.raltalor.purple.android.app.purple.menu;

import com.raltalor.purple.android.app.menu.AppMenuManager;
import com.raltalor.purple.android.app.purple.config.AppConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppMenuViewModel_Factory implements Factory<AppMenuViewModel> {
    private final Provider<AppMenuManager> appMenuManagerProvider;
    private final Provider<AppConfig> appConfigProvider;

    public AppMenuViewModel_Factory(Provider<AppMenuManager> appMenuManagerProvider, Provider<AppConfig> appConfigProvider) {
        this.appMenuManagerProvider = appMenuManagerProvider;
        this.appConfigProvider = appConfigProvider;
    }

    public static AppMenuViewModel_Factory create(Provider<AppMenuManager> appMenuManagerProvider, Provider<AppConfig> appConfigProvider) {
        return new AppMenuViewModel_Factory(appMenuManagerProvider, appConfigProvider);
    }

    public static AppMenuViewModel newInstance(AppMenuManager appMenuManager, AppConfig appConfig) {
        return new AppMenuViewModel(appMenuManager, appConfig);
    }

    @Override
    public AppMenuViewModel get() {
        // Each call makes a new view model. Whether the two dependencies are fresh or shared
        // depends on how their providers are scoped.
        return newInstance(appMenuManagerProvider.get(), appConfigProvider.get());
    }
}

/*
 * Dagger factory for ShareHandler. It keeps four providers, for the Application, the
 * ActionUrlManager, the AppConfig and the ViewPresenter, and touches none of them until get().
 * get() then pulls one value from each, in that order, and provide() passes them to the
 * ShareHandler constructor, so each call makes a new handler.
 */
package com.raltalor.purple.android.app.purple;

import android.app.Application;

import com.raltalor.purple.android.app.ActionUrlManager;
import com.raltalor.purple.android.app.purple.config.AppConfig;
import com.raltalor.purple.android.app.purple.view.ViewPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareHandlerFactory implements Factory<ShareHandler> {
    private final Provider<Application> applicationProvider;
    private final Provider<ActionUrlManager> actionUrlManagerProvider;
    private final Provider<AppConfig> appConfigProvider;
    /**
     * The ViewPresenter is resolved only when a handler is made. If its binding is unscoped,
     * ViewPresenterFactory builds a new one, with its seven inputs, each time.
     */
    private final Provider<ViewPresenter> viewPresenterProvider;

    public ShareHandlerFactory(Provider<Application> applicationProvider, Provider<ActionUrlManager> actionUrlManagerProvider, Provider<AppConfig> appConfigProvider, Provider<ViewPresenter> viewPresenterProvider) {
        this.applicationProvider = applicationProvider;
        this.actionUrlManagerProvider = actionUrlManagerProvider;
        this.appConfigProvider = appConfigProvider;
        this.viewPresenterProvider = viewPresenterProvider;
    }

    public static ShareHandlerFactory create(Provider<Application> applicationProvider, Provider<ActionUrlManager> actionUrlManagerProvider, Provider<AppConfig> appConfigProvider, Provider<ViewPresenter> viewPresenterProvider) {
        return new ShareHandlerFactory(applicationProvider, actionUrlManagerProvider, appConfigProvider, viewPresenterProvider);
    }

    public static ShareHandler provide(Application application, ActionUrlManager actionUrlManager, AppConfig appConfig, ViewPresenter viewPresenter) {
        return new ShareHandler(application, actionUrlManager, appConfig, viewPresenter);
    }

    @Override
    public ShareHandler get() {
        return provide(applicationProvider.get(), actionUrlManagerProvider.get(), appConfigProvider.get(), viewPresenterProvider.get());
    }
}

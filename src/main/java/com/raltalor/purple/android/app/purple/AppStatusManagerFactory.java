/*
 * Builds an AppStatusManager from five collaborators, each taken from its own provider: the
 * application, the app configuration, the connectivity checker, the issue-state listener and the
 * status API. The static provide method does the construction and get() feeds it, so code that
 * already holds the objects can call provide directly.
 */
package com.raltalor.purple.android.app.purple;

import android.app.Application;

import com.raltalor.purple.android.app.purple.config.AppConfig;
import com.raltalor.purple.android.app.purple.status.AppStatusAPI;
import com.raltalor.purple.android.app.purple.status.AppStatusManager;
import com.raltalor.purple.android.commons.connectivity.ConnectivityChecker;
import com.raltalor.purple.android.core.preferences.IssueStateListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppStatusManagerFactory implements Factory<AppStatusManager> {
    private final Provider<Application> applicationProvider;
    private final Provider<AppConfig> appConfigProvider;
    private final Provider<ConnectivityChecker> connectivityCheckerProvider;
    /**
     * Supplies the IssueStateListener that reaches the manager as its fourth constructor argument.
     */
    private final Provider<IssueStateListener> preferenceStoreProvider;
    private final Provider<AppStatusAPI> statusApiProvider;

    public AppStatusManagerFactory(Provider<Application> applicationProvider, Provider<AppConfig> appConfigProvider, Provider<ConnectivityChecker> connectivityCheckerProvider, Provider<IssueStateListener> preferenceStoreProvider, Provider<AppStatusAPI> statusApiProvider) {
        this.applicationProvider = applicationProvider;
        this.appConfigProvider = appConfigProvider;
        this.connectivityCheckerProvider = connectivityCheckerProvider;
        this.preferenceStoreProvider = preferenceStoreProvider;
        this.statusApiProvider = statusApiProvider;
    }

    public static AppStatusManagerFactory create(Provider<Application> applicationProvider, Provider<AppConfig> appConfigProvider, Provider<ConnectivityChecker> connectivityCheckerProvider, Provider<IssueStateListener> preferenceStoreProvider, Provider<AppStatusAPI> statusApiProvider) {
        return new AppStatusManagerFactory(applicationProvider, appConfigProvider, connectivityCheckerProvider, preferenceStoreProvider, statusApiProvider);
    }

    /**
     * Passes the arguments straight through in the order the constructor takes them, and checks
     * none for null, so a null argument reaches AppStatusManager unchanged.
     */
    public static AppStatusManager provide(Application application, AppConfig appConfig, ConnectivityChecker connectivityChecker, IssueStateListener preferenceStore, AppStatusAPI statusApi) {
        return new AppStatusManager(application, appConfig, connectivityChecker, preferenceStore, statusApi);
    }

    @Override
    public AppStatusManager get() {
        // Each get() calls all five providers again and constructs a new manager, so whether
        // instances are shared depends on the providers, not on this factory.
        return provide(applicationProvider.get(), appConfigProvider.get(), connectivityCheckerProvider.get(), preferenceStoreProvider.get(), statusApiProvider.get());
    }
}

/*
 * Builds AppResourcesManager instances through Dagger's Factory interface. It holds the providers
 * set by the constructor or the static create method. Each get call reads the application,
 * preference store, app config, connectivity checker and HTTP client providers, then passes those
 * values to newInstance. newInstance calls the manager's constructor and can also be used directly
 * with ready values.
 */
package com.raltalor.purple.android.app.purple.status;

import android.app.Application;

import com.raltalor.purple.android.app.purple.config.AppConfig;
import com.raltalor.purple.android.commons.connectivity.ConnectivityChecker;
import com.raltalor.purple.android.commons.network.NetworkManager;
import com.raltalor.purple.android.core.preferences.IssueStateListener;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppResourcesManager_Factory implements Factory<AppResourcesManager> {
    private final Provider<Application> applicationProvider;
    private final Provider<IssueStateListener> preferenceStoreProvider;
    private final Provider<AppConfig> appConfigProvider;
    private final Provider<NetworkManager> networkManagerProvider;
    private final Provider<ConnectivityChecker> connectivityCheckerProvider;
    private final Provider<OkHttpClient> okHttpClientProvider;

    /**
     * Callers of this constructor and of create must pass the providers in exactly this order,
     * with the network manager provider fourth.
     */
    public AppResourcesManager_Factory(Provider<Application> applicationProvider, Provider<IssueStateListener> preferenceStoreProvider, Provider<AppConfig> appConfigProvider, Provider<NetworkManager> networkManagerProvider, Provider<ConnectivityChecker> connectivityCheckerProvider, Provider<OkHttpClient> okHttpClientProvider) {
        this.applicationProvider = applicationProvider;
        this.preferenceStoreProvider = preferenceStoreProvider;
        this.appConfigProvider = appConfigProvider;
        this.networkManagerProvider = networkManagerProvider;
        this.connectivityCheckerProvider = connectivityCheckerProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    public static AppResourcesManager_Factory create(Provider<Application> applicationProvider, Provider<IssueStateListener> preferenceStoreProvider, Provider<AppConfig> appConfigProvider, Provider<NetworkManager> networkManagerProvider, Provider<ConnectivityChecker> connectivityCheckerProvider, Provider<OkHttpClient> okHttpClientProvider) {
        return new AppResourcesManager_Factory(applicationProvider, preferenceStoreProvider, appConfigProvider, networkManagerProvider, connectivityCheckerProvider, okHttpClientProvider);
    }

    /**
     * Builds the manager directly from ready values, with no provider involved.
     */
    public static AppResourcesManager newInstance(Application application, IssueStateListener preferenceStore, AppConfig appConfig, ConnectivityChecker connectivityChecker, OkHttpClient okHttpClient) {
        return new AppResourcesManager(application, preferenceStore, appConfig, connectivityChecker, okHttpClient);
    }

    @Override
    public AppResourcesManager get() {
        // Values are passed in the manager's constructor order: application, preference store, app
        // config, connectivity checker, HTTP client. Every call builds a new manager from the
        // providers' current values.
        return newInstance(applicationProvider.get(), preferenceStoreProvider.get(), appConfigProvider.get(), connectivityCheckerProvider.get(), okHttpClientProvider.get());
    }
}

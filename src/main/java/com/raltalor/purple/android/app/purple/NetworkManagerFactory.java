/*
 * Dagger factory for NetworkManager, built from the Application, the AppConfig and the
 * DeviceIdManager. create() and the constructor only keep the three providers, and nothing is
 * resolved until get(). get() pulls one value from each provider and hands them to provide(),
 * which is a plain constructor call.
 */
package com.raltalor.purple.android.app.purple;

import android.app.Application;

import com.raltalor.purple.android.app.DeviceIdManager;
import com.raltalor.purple.android.app.purple.config.AppConfig;
import com.raltalor.purple.android.commons.network.NetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkManagerFactory implements Factory<NetworkManager> {
    private final Provider<Application> applicationProvider;
    private final Provider<AppConfig> appConfigProvider;
    private final Provider<DeviceIdManager> deviceIdManagerProvider;

    public NetworkManagerFactory(Provider<Application> applicationProvider, Provider<AppConfig> appConfigProvider, Provider<DeviceIdManager> deviceIdManagerProvider) {
        this.applicationProvider = applicationProvider;
        this.appConfigProvider = appConfigProvider;
        this.deviceIdManagerProvider = deviceIdManagerProvider;
    }

    public static NetworkManagerFactory create(Provider<Application> applicationProvider, Provider<AppConfig> appConfigProvider, Provider<DeviceIdManager> deviceIdManagerProvider) {
        return new NetworkManagerFactory(applicationProvider, appConfigProvider, deviceIdManagerProvider);
    }

    public static NetworkManager provide(Application application, AppConfig appConfig, DeviceIdManager deviceIdManager) {
        return new NetworkManager(application, appConfig, deviceIdManager);
    }

    @Override
    public NetworkManager get() {
        // Java evaluates arguments left to right, so the providers are asked in the order
        // application, config, device ID manager. Each call yields a new NetworkManager.
        return provide(applicationProvider.get(), appConfigProvider.get(), deviceIdManagerProvider.get());
    }
}

/*
 * Supplies the OkHttp Interceptor as a Dagger Factory. Each get() pulls the current NetworkMonitor
 * from its provider and hands it to provide(), which wraps it in a new NetworkConfigInterceptor.
 */
package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.commons.network.NetworkMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class NetworkConfigInterceptorFactory implements Factory<Interceptor> {
    private final Provider<NetworkMonitor> networkMonitorProvider;

    public NetworkConfigInterceptorFactory(Provider<NetworkMonitor> networkMonitorProvider) {
        this.networkMonitorProvider = networkMonitorProvider;
    }

    public static NetworkConfigInterceptorFactory create(Provider<NetworkMonitor> networkMonitorProvider) {
        return new NetworkConfigInterceptorFactory(networkMonitorProvider);
    }

    /**
     * Each call builds a separate interceptor, so no calls share one. The wrapping check turns a
     * null result into a NullPointerException.
     */
    public static Interceptor provide(NetworkMonitor networkMonitor) {
        return Preconditions.checkNotNullFromProvides(new NetworkConfigInterceptor(networkMonitor));
    }

    @Override
    public Interceptor get() {
        return provide(networkMonitorProvider.get());
    }
}

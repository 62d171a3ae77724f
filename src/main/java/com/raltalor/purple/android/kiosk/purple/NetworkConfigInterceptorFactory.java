package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.commons.network.NetworkMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class NetworkConfigInterceptorFactory {

    public static Factory<Interceptor> create(Provider<NetworkMonitor> networkMonitor) {
        return () -> provide(networkMonitor.get());
    }

    public static Interceptor provide(NetworkMonitor networkMonitor) {
        return Preconditions.checkNotNullFromProvides(new NetworkConfigInterceptor(networkMonitor));
    }
}

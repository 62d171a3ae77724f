/*
 * Reads a NetworkManager from its provider on each get() and hands it to
 * AppModule.provideHttpClient, returning the resulting Interceptor. The static method does the
 * same for a caller that already has a NetworkManager.
 */
package com.raltalor.purple.android.app.purple;

import com.raltalor.purple.android.commons.network.NetworkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the okhttp3.Interceptor binding derived from the NetworkManager.
 */
public final class NetworkClientFactory implements Factory<okhttp3.Interceptor> {
    private final Provider<NetworkManager> networkProvider;

    public NetworkClientFactory(Provider<NetworkManager> networkProvider) {
        this.networkProvider = networkProvider;
    }

    public static NetworkClientFactory create(Provider<NetworkManager> networkProvider) {
        return new NetworkClientFactory(networkProvider);
    }

    public static okhttp3.Interceptor provideHttpClient(NetworkManager networkManager) {
        // A null from the module becomes a NullPointerException here, so callers either get an
        // Interceptor or an exception.
        return Preconditions.checkNotNull(AppModule.provideHttpClient(networkManager), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public okhttp3.Interceptor get() {
        return provideHttpClient(networkProvider.get());
    }
}

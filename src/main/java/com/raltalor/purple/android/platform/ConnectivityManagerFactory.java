/*
 * Supplies ConnectivityManager by asking the injected Context provider for a Context on each get()
 * and looking up the connectivity system service on it. Nothing is cached here, so any sharing
 * depends on the provider and on the binding's scope.
 */
package com.raltalor.purple.android.platform;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the ConnectivityManager of the app, fetched from the Context when get() runs.
 */
public final class ConnectivityManagerFactory implements Factory<ConnectivityManager> {
    private final Provider<Context> contextProvider;

    public ConnectivityManagerFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ConnectivityManagerFactory create(Provider<Context> contextProvider) {
        return new ConnectivityManagerFactory(contextProvider);
    }

    public static ConnectivityManager provideConnectivityManager(Context context) {
        // A null system service fails here with a NullPointerException carrying this message,
        // instead of reaching callers.
        return Preconditions.checkNotNull((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ConnectivityManager get() {
        return provideConnectivityManager(contextProvider.get());
    }
}

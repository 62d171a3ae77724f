/*
 * Builds a ConnectivityChecker from a ConnectivityManager and a Context, both taken from their
 * providers at the moment get() is called.
 */
package com.raltalor.purple.android.kiosk.purple;

import android.content.Context;
import android.net.ConnectivityManager;

import com.raltalor.purple.android.commons.connectivity.ConnectivityChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectivityCheckerFactory implements Factory<ConnectivityChecker> {
    private final Provider<ConnectivityManager> connectivityManagerProvider;
    private final Provider<Context> contextProvider;

    public ConnectivityCheckerFactory(Provider<ConnectivityManager> connectivityManagerProvider, Provider<Context> contextProvider) {
        this.connectivityManagerProvider = connectivityManagerProvider;
        this.contextProvider = contextProvider;
    }

    public static ConnectivityCheckerFactory create(Provider<ConnectivityManager> connectivityManagerProvider, Provider<Context> contextProvider) {
        return new ConnectivityCheckerFactory(connectivityManagerProvider, contextProvider);
    }

    @Override
    public ConnectivityChecker get() {
        // Each call constructs a new checker rather than reusing one, and the manager is fetched
        // before the context. No null check is applied, unlike the factories here that go through
        // provide().
        return new ConnectivityChecker(connectivityManagerProvider.get(), contextProvider.get());
    }
}

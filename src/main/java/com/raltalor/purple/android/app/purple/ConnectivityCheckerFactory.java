/*
 * Builds a ConnectivityChecker from the Android ConnectivityManager and the application, both
 * taken from providers; get() resolves them and delegates to the static provide method.
 */
package com.raltalor.purple.android.app.purple;

import android.app.Application;
import android.net.ConnectivityManager;

import com.raltalor.purple.android.commons.connectivity.ConnectivityChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectivityCheckerFactory implements Factory<ConnectivityChecker> {
    /**
     * Holds the system connectivity service, which becomes the checker's first constructor
     * argument.
     */
    private final Provider<ConnectivityManager> connectivityManagerProvider;
    private final Provider<Application> applicationProvider;

    public ConnectivityCheckerFactory(Provider<ConnectivityManager> connectivityManagerProvider, Provider<Application> applicationProvider) {
        this.connectivityManagerProvider = connectivityManagerProvider;
        this.applicationProvider = applicationProvider;
    }

    public static ConnectivityCheckerFactory create(Provider<ConnectivityManager> connectivityManagerProvider, Provider<Application> applicationProvider) {
        return new ConnectivityCheckerFactory(connectivityManagerProvider, applicationProvider);
    }

    public static ConnectivityChecker provide(ConnectivityManager connectivityManager, Application application) {
        // A new checker is built on every call, and the arguments pass through without null
        // checks.
        return new ConnectivityChecker(connectivityManager, application);
    }

    @Override
    public ConnectivityChecker get() {
        // The connectivity manager provider is called before the application provider.
        return provide(connectivityManagerProvider.get(), applicationProvider.get());
    }
}

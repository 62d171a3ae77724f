package com.raltalor.purple.android.kiosk.purple;

import android.content.Context;
import android.net.ConnectivityManager;

import com.raltalor.purple.android.commons.connectivity.ConnectivityChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectivityCheckerFactory {

    public static Factory<ConnectivityChecker> create(Provider<ConnectivityManager> connectivityManager, Provider<Context> context) {
        return () -> new ConnectivityChecker(connectivityManager.get(), context.get());
    }
}

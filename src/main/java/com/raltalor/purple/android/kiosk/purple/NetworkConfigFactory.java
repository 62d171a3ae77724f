package com.raltalor.purple.android.kiosk.purple;

import android.app.Application;

import com.raltalor.purple.android.app.ClientInfo;
import com.raltalor.purple.android.commons.network.NetworkMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkConfigFactory {

    public static Factory<NetworkMonitor> create(Provider<Application> application, Provider<PurpleKioskContext> purpleKioskContext, Provider<ClientInfo> clientInfo, Provider<KioskComponent2> kioskComponent) {
        return () -> new NetworkMonitor(application.get(), purpleKioskContext.get(), clientInfo.get(), kioskComponent.get());
    }
}

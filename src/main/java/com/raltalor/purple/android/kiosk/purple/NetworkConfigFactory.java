/*
 * Builds a NetworkMonitor, the type that NetworkConfigInterceptor's constructor and
 * KioskIssueInfoView's networkConfig field take, from four providers: application, purple kiosk
 * context, client info and kiosk component. Each get asks all four and constructs a new monitor,
 * so two gets give two separate monitors unless the caller keeps one.
 */
package com.raltalor.purple.android.kiosk.purple;

import android.app.Application;

import com.raltalor.purple.android.app.ClientInfo;
import com.raltalor.purple.android.commons.network.NetworkMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkConfigFactory implements Factory<NetworkMonitor> {
    private final Provider<Application> applicationProvider;
    private final Provider<PurpleKioskContext> purpleKioskContextProvider;
    private final Provider<ClientInfo> clientInfoProvider;
    private final Provider<KioskComponent2> kioskComponentProvider;

    public NetworkConfigFactory(Provider<Application> applicationProvider, Provider<PurpleKioskContext> purpleKioskContextProvider, Provider<ClientInfo> clientInfoProvider, Provider<KioskComponent2> kioskComponentProvider) {
        this.applicationProvider = applicationProvider;
        this.purpleKioskContextProvider = purpleKioskContextProvider;
        this.clientInfoProvider = clientInfoProvider;
        this.kioskComponentProvider = kioskComponentProvider;
    }

    public static NetworkConfigFactory create(Provider<Application> applicationProvider, Provider<PurpleKioskContext> purpleKioskContextProvider, Provider<ClientInfo> clientInfoProvider, Provider<KioskComponent2> kioskComponentProvider) {
        return new NetworkConfigFactory(applicationProvider, purpleKioskContextProvider, clientInfoProvider, kioskComponentProvider);
    }

    @Override
    public NetworkMonitor get() {
        // Providers are asked in constructor order, application first; the context is requested as
        // PurpleKioskContext rather than KioskContext, so this factory needs the purple-specific
        // provider.
        return new NetworkMonitor(applicationProvider.get(), purpleKioskContextProvider.get(), clientInfoProvider.get(), kioskComponentProvider.get());
    }
}

/*
 * Builds a KioskRouter for the dependency graph from eleven collaborators, each held as a
 * Provider. The constructor and the static create() only store the providers; nothing is resolved
 * until get(), which calls every provider once and passes the results straight to the KioskRouter
 * constructor. A new router is built on each get() call, and this factory keeps no instance
 * between calls.
 */
package com.raltalor.purple.android.kiosk.purple;

import com.raltalor.purple.android.account.KioskAccountService;
import com.raltalor.purple.android.app.ActionUrlManager;
import com.raltalor.purple.android.app.AppLifecycle;
import com.raltalor.purple.android.commons.network.NetworkMonitor;
import com.raltalor.purple.android.core.KioskSettings;
import com.raltalor.purple.android.issues.purchases.PurchasesManager;
import com.raltalor.purple.android.kioskcore.KioskContext;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Although named for deep links, it implements Factory<KioskRouter> and produces only routers.
 */
public final class DeepLinkHandlerFactory implements Factory<KioskRouter> {
    /**
     * The providers are kept in the same order as the KioskRouter constructor parameters, and
     * get() passes them positionally, so adding or reordering a dependency means changing the
     * fields, the constructor, create() and the get() call together.
     */
    private final Provider<KioskComponent2> kioskComponentProvider;
    private final Provider<KioskContext> kioskContextProvider;
    private final Provider<KioskMediator> kioskMediatorProvider;
    private final Provider<ActionUrlManager> actionUrlManagerProvider;
    private final Provider<KioskFragmentFactory> kioskFragmentFactoryProvider;
    private final Provider<KioskAccountService> kioskAccountServiceProvider;
    private final Provider<PurchasesManager> purchasesManagerProvider;
    private final Provider<NetworkMonitor> networkMonitorProvider;
    private final Provider<KioskSettings> kioskSettingsProvider;
    private final Provider<AppLifecycle> appLifecycleProvider;
    private final Provider<KioskLoader> kioskLoaderProvider;

    /**
     * Stores the providers without calling them, so building the factory creates no dependency; a
     * null provider surfaces as a NullPointerException only when get() runs.
     */
    public DeepLinkHandlerFactory(Provider<KioskComponent2> kioskComponentProvider, Provider<KioskContext> kioskContextProvider, Provider<KioskMediator> kioskMediatorProvider, Provider<ActionUrlManager> actionUrlManagerProvider, Provider<KioskFragmentFactory> kioskFragmentFactoryProvider, Provider<KioskAccountService> kioskAccountServiceProvider, Provider<PurchasesManager> purchasesManagerProvider, Provider<NetworkMonitor> networkMonitorProvider, Provider<KioskSettings> kioskSettingsProvider, Provider<AppLifecycle> appLifecycleProvider, Provider<KioskLoader> kioskLoaderProvider) {
        this.kioskComponentProvider = kioskComponentProvider;
        this.kioskContextProvider = kioskContextProvider;
        this.kioskMediatorProvider = kioskMediatorProvider;
        this.actionUrlManagerProvider = actionUrlManagerProvider;
        this.kioskFragmentFactoryProvider = kioskFragmentFactoryProvider;
        this.kioskAccountServiceProvider = kioskAccountServiceProvider;
        this.purchasesManagerProvider = purchasesManagerProvider;
        this.networkMonitorProvider = networkMonitorProvider;
        this.kioskSettingsProvider = kioskSettingsProvider;
        this.appLifecycleProvider = appLifecycleProvider;
        this.kioskLoaderProvider = kioskLoaderProvider;
    }

    public static DeepLinkHandlerFactory create(Provider<KioskComponent2> kioskComponentProvider, Provider<KioskContext> kioskContextProvider, Provider<KioskMediator> kioskMediatorProvider, Provider<ActionUrlManager> actionUrlManagerProvider, Provider<KioskFragmentFactory> kioskFragmentFactoryProvider, Provider<KioskAccountService> kioskAccountServiceProvider, Provider<PurchasesManager> purchasesManagerProvider, Provider<NetworkMonitor> networkMonitorProvider, Provider<KioskSettings> kioskSettingsProvider, Provider<AppLifecycle> appLifecycleProvider, Provider<KioskLoader> kioskLoaderProvider) {
        return new DeepLinkHandlerFactory(kioskComponentProvider, kioskContextProvider, kioskMediatorProvider, actionUrlManagerProvider, kioskFragmentFactoryProvider, kioskAccountServiceProvider, purchasesManagerProvider, networkMonitorProvider, kioskSettingsProvider, appLifecycleProvider, kioskLoaderProvider);
    }

    @Override
    public KioskRouter get() {
        // Resolves the providers left to right at call time, so the router receives whatever each
        // provider yields at that moment; no argument is null-checked here.
        return new KioskRouter(kioskComponentProvider.get(), kioskContextProvider.get(), kioskMediatorProvider.get(), actionUrlManagerProvider.get(), kioskFragmentFactoryProvider.get(), kioskAccountServiceProvider.get(), purchasesManagerProvider.get(), networkMonitorProvider.get(), kioskSettingsProvider.get(), appLifecycleProvider.get(), kioskLoaderProvider.get());
    }
}

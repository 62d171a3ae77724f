/*
 * Builds a KioskServiceImpl, the KioskSession implementation, from nine providers each time get()
 * is called. The constructor or the static create method stores the providers unopened. get() then
 * opens all nine in constructor order and passes the results straight to the KioskServiceImpl
 * constructor. No instance is kept, so whether callers share one session depends on how the
 * factory itself is held, not on anything here.
 */
package com.raltalor.purple.android.kiosk.purple.service;

import com.raltalor.purple.android.app.AppHost;
import com.raltalor.purple.android.commons.connectivity.ConnectivityChecker;
import com.raltalor.purple.android.content.ContentManager;
import com.raltalor.purple.android.content.IssueContentSource;
import com.raltalor.purple.android.core.KioskSettings;
import com.raltalor.purple.android.issues.purchases.PurchasesManager;
import com.raltalor.purple.android.kiosk.entitlement.EntitlementManager;
import com.raltalor.purple.android.kiosk.purple.KioskComponent2;
import com.raltalor.purple.android.kiosk.purple.KioskLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The type parameter is KioskServiceImpl rather than KioskSession, so this factory hands out the
 * concrete class.
 */
public final class KioskServiceImplFactory implements Factory<KioskServiceImpl> {
    private final Provider<ContentManager> contentManagerProvider;
    private final Provider<EntitlementManager> entitlementManagerProvider;
    /**
     * This is the same PurchasesManager type that PurchasesManagerFactory produces.
     */
    private final Provider<PurchasesManager> purchasesManagerProvider;
    private final Provider<KioskComponent2> kioskComponentProvider;
    private final Provider<AppHost> appHostProvider;
    private final Provider<KioskSettings> kioskSettingsProvider;
    private final Provider<KioskLoader> kioskLoaderProvider;
    private final Provider<ConnectivityChecker> connectivityCheckerProvider;
    private final Provider<IssueContentSource> issueContentSourceProvider;

    /**
     * Stores the providers only, so building the factory builds none of the nine services.
     */
    public KioskServiceImplFactory(Provider<ContentManager> contentManagerProvider, Provider<EntitlementManager> entitlementManagerProvider, Provider<PurchasesManager> purchasesManagerProvider, Provider<KioskComponent2> kioskComponentProvider, Provider<AppHost> appHostProvider, Provider<KioskSettings> kioskSettingsProvider, Provider<KioskLoader> kioskLoaderProvider, Provider<ConnectivityChecker> connectivityCheckerProvider, Provider<IssueContentSource> issueContentSourceProvider) {
        this.contentManagerProvider = contentManagerProvider;
        this.entitlementManagerProvider = entitlementManagerProvider;
        this.purchasesManagerProvider = purchasesManagerProvider;
        this.kioskComponentProvider = kioskComponentProvider;
        this.appHostProvider = appHostProvider;
        this.kioskSettingsProvider = kioskSettingsProvider;
        this.kioskLoaderProvider = kioskLoaderProvider;
        this.connectivityCheckerProvider = connectivityCheckerProvider;
        this.issueContentSourceProvider = issueContentSourceProvider;
    }

    /**
     * Same as the constructor, with the providers in the same order.
     */
    public static KioskServiceImplFactory create(Provider<ContentManager> contentManagerProvider, Provider<EntitlementManager> entitlementManagerProvider, Provider<PurchasesManager> purchasesManagerProvider, Provider<KioskComponent2> kioskComponentProvider, Provider<AppHost> appHostProvider, Provider<KioskSettings> kioskSettingsProvider, Provider<KioskLoader> kioskLoaderProvider, Provider<ConnectivityChecker> connectivityCheckerProvider, Provider<IssueContentSource> issueContentSourceProvider) {
        return new KioskServiceImplFactory(contentManagerProvider, entitlementManagerProvider, purchasesManagerProvider, kioskComponentProvider, appHostProvider, kioskSettingsProvider, kioskLoaderProvider, connectivityCheckerProvider, issueContentSourceProvider);
    }

    @Override
    public KioskServiceImpl get() {
        // Each provider is opened once per call, left to right. If one throws, the providers after
        // it are not opened and no KioskServiceImpl is built.
        return new KioskServiceImpl(contentManagerProvider.get(), entitlementManagerProvider.get(), purchasesManagerProvider.get(), kioskComponentProvider.get(), appHostProvider.get(), kioskSettingsProvider.get(), kioskLoaderProvider.get(), connectivityCheckerProvider.get(), issueContentSourceProvider.get());
    }
}

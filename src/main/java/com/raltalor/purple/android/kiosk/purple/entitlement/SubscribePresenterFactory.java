/*
 * Supplies SubscribePresenter by delegating to a SubscribeModule instead of calling the
 * presenter's constructor itself. It keeps the module plus one Provider per argument. get() pulls
 * each argument and hands everything to the static provide method, which calls the module's
 * provideSubscribePresenter and insists on a non-null result. Because the module decides how the
 * presenter is made, changing how it is built means editing SubscribeModule, not this class.
 */
package com.raltalor.purple.android.kiosk.purple.entitlement;

import com.raltalor.purple.android.commons.connectivity.ConnectivityChecker;
import com.raltalor.purple.android.core.KioskSession;
import com.raltalor.purple.android.core.KioskSettings;
import com.raltalor.purple.android.issues.purchases.PurchasesManager;
import com.raltalor.purple.android.kiosk.entitlement.EntitlementManager;
import com.raltalor.purple.android.kiosk.purple.KioskComponent2;
import com.raltalor.purple.android.kiosk.purple.KioskController;
import com.raltalor.purple.android.kiosk.purple.KioskFragmentFactory;
import com.raltalor.purple.android.kioskcore.KioskContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Because it is a dagger.internal.Factory, it also serves as a javax.inject.Provider of
 * SubscribePresenter, the type SubscribeFragment holds.
 */
public final class SubscribePresenterFactory implements Factory<SubscribePresenter> {
    /**
     * The module whose provideSubscribePresenter is used on every get(). It is fixed at
     * construction.
     */
    private final SubscribeModule module;
    private final Provider<KioskComponent2> kioskComponentProvider;
    private final Provider<EntitlementManager> entitlementManagerProvider;
    private final Provider<PurchasesManager> purchasesManagerProvider;
    private final Provider<KioskController> kioskControllerProvider;
    private final Provider<ConnectivityChecker> connectivityCheckerProvider;
    private final Provider<KioskSession> kioskSessionProvider;
    private final Provider<KioskContext> kioskContextProvider;
    private final Provider<KioskFragmentFactory> kioskFragmentFactoryProvider;
    private final Provider<KioskSettings> kioskSettingsProvider;

    /**
     * Stores the module and providers without validation. A null module fails with
     * NullPointerException only when provide calls into it.
     */
    public SubscribePresenterFactory(SubscribeModule module, Provider<KioskComponent2> kioskComponentProvider, Provider<EntitlementManager> entitlementManagerProvider, Provider<PurchasesManager> purchasesManagerProvider, Provider<KioskController> kioskControllerProvider, Provider<ConnectivityChecker> connectivityCheckerProvider, Provider<KioskSession> kioskSessionProvider, Provider<KioskContext> kioskContextProvider, Provider<KioskFragmentFactory> kioskFragmentFactoryProvider, Provider<KioskSettings> kioskSettingsProvider) {
        this.module = module;
        this.kioskComponentProvider = kioskComponentProvider;
        this.entitlementManagerProvider = entitlementManagerProvider;
        this.purchasesManagerProvider = purchasesManagerProvider;
        this.kioskControllerProvider = kioskControllerProvider;
        this.connectivityCheckerProvider = connectivityCheckerProvider;
        this.kioskSessionProvider = kioskSessionProvider;
        this.kioskContextProvider = kioskContextProvider;
        this.kioskFragmentFactoryProvider = kioskFragmentFactoryProvider;
        this.kioskSettingsProvider = kioskSettingsProvider;
    }

    /**
     * Static twin of the constructor, with the same argument order. It builds a new factory on
     * each call.
     */
    public static SubscribePresenterFactory create(SubscribeModule module, Provider<KioskComponent2> kioskComponentProvider, Provider<EntitlementManager> entitlementManagerProvider, Provider<PurchasesManager> purchasesManagerProvider, Provider<KioskController> kioskControllerProvider, Provider<ConnectivityChecker> connectivityCheckerProvider, Provider<KioskSession> kioskSessionProvider, Provider<KioskContext> kioskContextProvider, Provider<KioskFragmentFactory> kioskFragmentFactoryProvider, Provider<KioskSettings> kioskSettingsProvider) {
        return new SubscribePresenterFactory(module, kioskComponentProvider, entitlementManagerProvider, purchasesManagerProvider, kioskControllerProvider, connectivityCheckerProvider, kioskSessionProvider, kioskContextProvider, kioskFragmentFactoryProvider, kioskSettingsProvider);
    }

    /**
     * Can be called without a factory instance. It forwards the nine values to the module and
     * passes the result through Preconditions.checkNotNullFromProvides, which throws
     * NullPointerException if the module returned null, so callers never receive a null presenter
     * from here.
     */
    public static SubscribePresenter provide(SubscribeModule module, KioskComponent2 kioskComponent, EntitlementManager entitlementManager, PurchasesManager purchasesManager, KioskController kioskController, ConnectivityChecker connectivityChecker, KioskSession kioskSession, KioskContext kioskContext, KioskFragmentFactory kioskFragmentFactory, KioskSettings kioskSettings) {
        return Preconditions.checkNotNullFromProvides(module.provideSubscribePresenter(kioskComponent, entitlementManager, purchasesManager, kioskController, connectivityChecker, kioskSession, kioskContext, kioskFragmentFactory, kioskSettings));
    }

    @Override
    public SubscribePresenter get() {
        // Each provider is called once per get(), in order, before the module is invoked; if one
        // throws, the module is not called. For example, two get() calls invoke each provider
        // twice and the module twice. That gives two presenters, because provideSubscribePresenter
        // constructs a new one each time.
        return provide(module, kioskComponentProvider.get(), entitlementManagerProvider.get(), purchasesManagerProvider.get(), kioskControllerProvider.get(), connectivityCheckerProvider.get(), kioskSessionProvider.get(), kioskContextProvider.get(), kioskFragmentFactoryProvider.get(), kioskSettingsProvider.get());
    }
}

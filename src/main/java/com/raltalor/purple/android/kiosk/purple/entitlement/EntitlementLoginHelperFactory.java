/*
 * Builds EntitlementLoginHelper instances for the injection framework and holds one javax.inject
 * Provider per constructor argument. The constructor only stores the providers. Every get() asks
 * each provider for a value and calls the helper's constructor, so each get() returns a new
 * helper. Whether the nine arguments are shared or fresh depends on the providers passed in.
 */
package com.raltalor.purple.android.kiosk.purple.entitlement;

import com.raltalor.purple.android.commons.connectivity.ConnectivityChecker;
import com.raltalor.purple.android.core.KioskSession;
import com.raltalor.purple.android.core.KioskSettings;
import com.raltalor.purple.android.issues.purchases.PurchasesManager;
import com.raltalor.purple.android.kiosk.entitlement.EntitlementManager;
import com.raltalor.purple.android.kiosk.purple.KioskComponent2;
import com.raltalor.purple.android.kiosk.purple.KioskFragmentFactory;
import com.raltalor.purple.android.kioskcore.KioskContext;
import com.raltalor.purple.android.kioskcore.KioskPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * dagger.internal.Factory extends javax.inject.Provider, so this factory can be used wherever a
 * Provider of EntitlementLoginHelper is wanted.
 */
public final class EntitlementLoginHelperFactory implements Factory<EntitlementLoginHelper> {
    private final Provider<KioskComponent2> kioskComponentProvider;
    private final Provider<EntitlementManager> entitlementManagerProvider;
    private final Provider<PurchasesManager> purchasesManagerProvider;
    private final Provider<KioskPreferences> kioskPreferencesProvider;
    private final Provider<ConnectivityChecker> connectivityCheckerProvider;
    private final Provider<KioskSession> kioskSessionProvider;
    private final Provider<KioskContext> kioskContextProvider;
    private final Provider<KioskFragmentFactory> kioskFragmentFactoryProvider;
    private final Provider<KioskSettings> kioskSettingsProvider;

    /**
     * Stores the providers without calling them or checking for null. A null provider fails with
     * NullPointerException only at the first get().
     */
    public EntitlementLoginHelperFactory(Provider<KioskComponent2> kioskComponentProvider, Provider<EntitlementManager> entitlementManagerProvider, Provider<PurchasesManager> purchasesManagerProvider, Provider<KioskPreferences> kioskPreferencesProvider, Provider<ConnectivityChecker> connectivityCheckerProvider, Provider<KioskSession> kioskSessionProvider, Provider<KioskContext> kioskContextProvider, Provider<KioskFragmentFactory> kioskFragmentFactoryProvider, Provider<KioskSettings> kioskSettingsProvider) {
        this.kioskComponentProvider = kioskComponentProvider;
        this.entitlementManagerProvider = entitlementManagerProvider;
        this.purchasesManagerProvider = purchasesManagerProvider;
        this.kioskPreferencesProvider = kioskPreferencesProvider;
        this.connectivityCheckerProvider = connectivityCheckerProvider;
        this.kioskSessionProvider = kioskSessionProvider;
        this.kioskContextProvider = kioskContextProvider;
        this.kioskFragmentFactoryProvider = kioskFragmentFactoryProvider;
        this.kioskSettingsProvider = kioskSettingsProvider;
    }

    /**
     * Static equivalent of the constructor that returns a new factory on every call. Two factories
     * built from the same providers never hand out the same helper.
     */
    public static EntitlementLoginHelperFactory create(Provider<KioskComponent2> kioskComponentProvider, Provider<EntitlementManager> entitlementManagerProvider, Provider<PurchasesManager> purchasesManagerProvider, Provider<KioskPreferences> kioskPreferencesProvider, Provider<ConnectivityChecker> connectivityCheckerProvider, Provider<KioskSession> kioskSessionProvider, Provider<KioskContext> kioskContextProvider, Provider<KioskFragmentFactory> kioskFragmentFactoryProvider, Provider<KioskSettings> kioskSettingsProvider) {
        return new EntitlementLoginHelperFactory(kioskComponentProvider, entitlementManagerProvider, purchasesManagerProvider, kioskPreferencesProvider, connectivityCheckerProvider, kioskSessionProvider, kioskContextProvider, kioskFragmentFactoryProvider, kioskSettingsProvider);
    }

    @Override
    public EntitlementLoginHelper get() {
        // Arguments are pulled in constructor order, from the kiosk component to the settings. If
        // any provider throws, the providers after it are not called and no helper is built. For
        // example, three get() calls give three distinct helpers and call each provider three
        // times.
        return new EntitlementLoginHelper(kioskComponentProvider.get(), entitlementManagerProvider.get(), purchasesManagerProvider.get(), kioskPreferencesProvider.get(), connectivityCheckerProvider.get(), kioskSessionProvider.get(), kioskContextProvider.get(), kioskFragmentFactoryProvider.get(), kioskSettingsProvider.get());
    }
}

/*
 * Builds SignInViewModel from five Providers, one per constructor argument, so any graph that uses
 * this factory must be able to supply a LoginMode. Each get() constructs a new view model directly
 * instead of going through a ViewModelProvider or ViewModelStore, so this class gives no retention
 * across configuration changes.
 */
package com.raltalor.purple.android.kiosk.purple.entitlement;

import com.raltalor.purple.android.app.metadata.MetadataManager;
import com.raltalor.purple.android.kiosk.entitlement.EntitlementManager;
import com.raltalor.purple.android.kiosk.entitlement.LoginMode;
import com.raltalor.purple.android.kiosk.purple.KioskComponent2;
import com.raltalor.purple.android.kioskcore.KioskPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInViewModelFactory implements Factory<SignInViewModel> {
    private final Provider<KioskComponent2> kioskComponentProvider;
    private final Provider<MetadataManager> metadataManagerProvider;
    private final Provider<KioskPreferences> kioskPreferencesProvider;
    private final Provider<EntitlementManager> entitlementManagerProvider;
    private final Provider<LoginMode> loginModeProvider;

    /**
     * Keeps the providers without calling them. A null provider surfaces as a NullPointerException
     * only in get().
     */
    public SignInViewModelFactory(Provider<KioskComponent2> kioskComponentProvider, Provider<MetadataManager> metadataManagerProvider, Provider<KioskPreferences> kioskPreferencesProvider, Provider<EntitlementManager> entitlementManagerProvider, Provider<LoginMode> loginModeProvider) {
        this.kioskComponentProvider = kioskComponentProvider;
        this.metadataManagerProvider = metadataManagerProvider;
        this.kioskPreferencesProvider = kioskPreferencesProvider;
        this.entitlementManagerProvider = entitlementManagerProvider;
        this.loginModeProvider = loginModeProvider;
    }

    /**
     * Same as the constructor, and it returns a new factory each time.
     */
    public static SignInViewModelFactory create(Provider<KioskComponent2> kioskComponentProvider, Provider<MetadataManager> metadataManagerProvider, Provider<KioskPreferences> kioskPreferencesProvider, Provider<EntitlementManager> entitlementManagerProvider, Provider<LoginMode> loginModeProvider) {
        return new SignInViewModelFactory(kioskComponentProvider, metadataManagerProvider, kioskPreferencesProvider, entitlementManagerProvider, loginModeProvider);
    }

    @Override
    public SignInViewModel get() {
        // Arguments are fetched in parameter order, with loginModeProvider last. A null LoginMode
        // from that provider is passed to the constructor unchanged.
        return new SignInViewModel(kioskComponentProvider.get(), metadataManagerProvider.get(), kioskPreferencesProvider.get(), entitlementManagerProvider.get(), loginModeProvider.get());
    }
}

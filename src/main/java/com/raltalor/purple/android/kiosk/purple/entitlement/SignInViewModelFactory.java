package com.raltalor.purple.android.kiosk.purple.entitlement;

import com.raltalor.purple.android.app.metadata.MetadataManager;
import com.raltalor.purple.android.kiosk.entitlement.EntitlementManager;
import com.raltalor.purple.android.kiosk.entitlement.LoginMode;
import com.raltalor.purple.android.kiosk.purple.KioskComponent2;
import com.raltalor.purple.android.kioskcore.KioskPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInViewModelFactory {

    public static Factory<SignInViewModel> create(Provider<KioskComponent2> kioskComponent, Provider<MetadataManager> metadataManager, Provider<KioskPreferences> kioskPreferences, Provider<EntitlementManager> entitlementManager, Provider<LoginMode> loginMode) {
        return () -> new SignInViewModel(kioskComponent.get(), metadataManager.get(), kioskPreferences.get(), entitlementManager.get(), loginMode.get());
    }
}

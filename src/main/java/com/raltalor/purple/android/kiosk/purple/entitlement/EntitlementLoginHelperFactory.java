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

public final class EntitlementLoginHelperFactory {

    public static Factory<EntitlementLoginHelper> create(Provider<KioskComponent2> kioskComponent, Provider<EntitlementManager> entitlementManager, Provider<PurchasesManager> purchasesManager, Provider<KioskPreferences> kioskPreferences, Provider<ConnectivityChecker> connectivityChecker, Provider<KioskSession> kioskSession, Provider<KioskContext> kioskContext, Provider<KioskFragmentFactory> kioskFragmentFactory, Provider<KioskSettings> kioskSettings) {
        return () -> new EntitlementLoginHelper(kioskComponent.get(), entitlementManager.get(), purchasesManager.get(), kioskPreferences.get(), connectivityChecker.get(), kioskSession.get(), kioskContext.get(), kioskFragmentFactory.get(), kioskSettings.get());
    }
}

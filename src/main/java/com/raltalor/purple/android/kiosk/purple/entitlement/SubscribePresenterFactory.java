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

public final class SubscribePresenterFactory {

    public static Factory<SubscribePresenter> create(SubscribeModule module, Provider<KioskComponent2> kioskComponent, Provider<EntitlementManager> entitlementManager, Provider<PurchasesManager> purchasesManager, Provider<KioskController> kioskController, Provider<ConnectivityChecker> connectivityChecker, Provider<KioskSession> kioskSession, Provider<KioskContext> kioskContext, Provider<KioskFragmentFactory> kioskFragmentFactory, Provider<KioskSettings> kioskSettings) {
        return () -> provide(module, kioskComponent.get(), entitlementManager.get(), purchasesManager.get(), kioskController.get(), connectivityChecker.get(), kioskSession.get(), kioskContext.get(), kioskFragmentFactory.get(), kioskSettings.get());
    }

    public static SubscribePresenter provide(SubscribeModule module, KioskComponent2 kioskComponent, EntitlementManager entitlementManager, PurchasesManager purchasesManager, KioskController kioskController, ConnectivityChecker connectivityChecker, KioskSession kioskSession, KioskContext kioskContext, KioskFragmentFactory kioskFragmentFactory, KioskSettings kioskSettings) {
        return Preconditions.checkNotNullFromProvides(module.provideSubscribePresenter(kioskComponent, entitlementManager, purchasesManager, kioskController, connectivityChecker, kioskSession, kioskContext, kioskFragmentFactory, kioskSettings));
    }
}

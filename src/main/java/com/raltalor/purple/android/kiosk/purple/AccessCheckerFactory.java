package com.raltalor.purple.android.kiosk.purple;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccessCheckerFactory {

    public static Factory<AccessChecker> create(KioskFlowModule module, Provider<KioskComponent2> kioskComponent, Provider<EntitlementState> entitlementState, Provider<PurchaseFlow> purchaseFlow) {
        return () -> provide(module, kioskComponent.get(), entitlementState.get(), purchaseFlow.get());
    }

    public static AccessChecker provide(KioskFlowModule module, KioskComponent2 kioskComponent, EntitlementState entitlementState, PurchaseFlow purchaseFlow) {
        return Preconditions.checkNotNullFromProvides(module.provideAccessChecker(kioskComponent, entitlementState, purchaseFlow));
    }
}

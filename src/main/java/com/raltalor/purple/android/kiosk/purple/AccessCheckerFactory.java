/*
 * Supplies AccessChecker objects by passing the kiosk component, entitlement state and purchase
 * flow to the module's provideAccessChecker. The instance form resolves its three providers on
 * every get() call and passes the results to the static provide. The graph can also call provide
 * directly with values it already holds. Nothing is cached here, so what repeat calls return
 * depends on the module method.
 */
package com.raltalor.purple.android.kiosk.purple;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccessCheckerFactory implements Factory<AccessChecker> {
    private final KioskFlowModule module;
    private final Provider<KioskComponent2> kioskComponentProvider;
    private final Provider<EntitlementState> entitlementStateProvider;
    private final Provider<PurchaseFlow> purchaseFlowProvider;

    public AccessCheckerFactory(KioskFlowModule module, Provider<KioskComponent2> kioskComponentProvider, Provider<EntitlementState> entitlementStateProvider, Provider<PurchaseFlow> purchaseFlowProvider) {
        this.module = module;
        this.kioskComponentProvider = kioskComponentProvider;
        this.entitlementStateProvider = entitlementStateProvider;
        this.purchaseFlowProvider = purchaseFlowProvider;
    }

    public static AccessCheckerFactory create(KioskFlowModule module, Provider<KioskComponent2> kioskComponentProvider, Provider<EntitlementState> entitlementStateProvider, Provider<PurchaseFlow> purchaseFlowProvider) {
        return new AccessCheckerFactory(module, kioskComponentProvider, entitlementStateProvider, purchaseFlowProvider);
    }

    /**
     * checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
     * null AccessChecker never reaches a consumer.
     */
    public static AccessChecker provide(KioskFlowModule module, KioskComponent2 kioskComponent, EntitlementState entitlementState, PurchaseFlow purchaseFlow) {
        return Preconditions.checkNotNullFromProvides(module.provideAccessChecker(kioskComponent, entitlementState, purchaseFlow));
    }

    @Override
    public AccessChecker get() {
        // Java evaluates arguments left to right, so the providers are resolved in the order
        // component, entitlement state, then purchase flow.
        return provide(module, kioskComponentProvider.get(), entitlementStateProvider.get(), purchaseFlowProvider.get());
    }
}

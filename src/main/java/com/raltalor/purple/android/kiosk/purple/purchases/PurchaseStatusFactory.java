/*
 * Supplies a KioskEventBus by handing the purchases module the kiosk component plus two unopened
 * providers, and letting the module's selectSubscriptionCodesManager pick the result. get()
 * resolves only the component. The subscription-codes repository and the purchases manager stay
 * behind their providers, so neither is built unless the module calls get() on it. Nothing is
 * cached here, so each get() asks the module again.
 */
package com.raltalor.purple.android.kiosk.purple.purchases;

import com.raltalor.purple.android.core.subscriptions.KioskEventBus;
import com.raltalor.purple.android.kiosk.purple.KioskComponent2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PurchaseStatusFactory implements Factory<KioskEventBus> {
    private final PurchasesModule module;
    private final Provider<KioskComponent2> kioskComponentProvider;
    private final Provider<SubscriptionCodesRepository> subscriptionCodesRepositoryProvider;
    private final Provider<KioskPurchasesManager> kioskPurchasesManagerProvider;

    public PurchaseStatusFactory(PurchasesModule module, Provider<KioskComponent2> kioskComponentProvider, Provider<SubscriptionCodesRepository> subscriptionCodesRepositoryProvider, Provider<KioskPurchasesManager> kioskPurchasesManagerProvider) {
        this.module = module;
        this.kioskComponentProvider = kioskComponentProvider;
        this.subscriptionCodesRepositoryProvider = subscriptionCodesRepositoryProvider;
        this.kioskPurchasesManagerProvider = kioskPurchasesManagerProvider;
    }

    public static PurchaseStatusFactory create(PurchasesModule module, Provider<KioskComponent2> kioskComponentProvider, Provider<SubscriptionCodesRepository> subscriptionCodesRepositoryProvider, Provider<KioskPurchasesManager> kioskPurchasesManagerProvider) {
        return new PurchaseStatusFactory(module, kioskComponentProvider, subscriptionCodesRepositoryProvider, kioskPurchasesManagerProvider);
    }

    /**
     * Public and static, so it can be called with a component that is already resolved. A null
     * result from the module makes checkNotNullFromProvides throw a NullPointerException instead
     * of returning it.
     */
    public static KioskEventBus provide(PurchasesModule module, KioskComponent2 kioskComponent, Provider<SubscriptionCodesRepository> subscriptionCodesRepository, Provider<KioskPurchasesManager> kioskPurchasesManager) {
        return Preconditions.checkNotNullFromProvides(module.selectSubscriptionCodesManager(kioskComponent, subscriptionCodesRepository, kioskPurchasesManager));
    }

    @Override
    public KioskEventBus get() {
        // The component provider is opened on every call, before the module sees it.
        return provide(module, kioskComponentProvider.get(), subscriptionCodesRepositoryProvider, kioskPurchasesManagerProvider);
    }
}

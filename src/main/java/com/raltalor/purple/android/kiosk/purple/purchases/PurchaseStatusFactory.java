package com.raltalor.purple.android.kiosk.purple.purchases;

import com.raltalor.purple.android.core.subscriptions.KioskEventBus;
import com.raltalor.purple.android.kiosk.purple.KioskComponent2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PurchaseStatusFactory {

    public static Factory<KioskEventBus> create(PurchasesModule module, Provider<KioskComponent2> kioskComponent, Provider<SubscriptionCodesRepository> subscriptionCodesRepository, Provider<KioskPurchasesManager> kioskPurchasesManager) {
        return () -> provide(module, kioskComponent.get(), subscriptionCodesRepository, kioskPurchasesManager);
    }

    public static KioskEventBus provide(PurchasesModule module, KioskComponent2 kioskComponent, Provider<SubscriptionCodesRepository> subscriptionCodesRepository, Provider<KioskPurchasesManager> kioskPurchasesManager) {
        return Preconditions.checkNotNullFromProvides(module.selectSubscriptionCodesManager(kioskComponent, subscriptionCodesRepository, kioskPurchasesManager));
    }
}

package com.raltalor.purple.android.kiosk.purple.purchases;

import com.raltalor.purple.android.issues.purchases.PurchasesManager;
import com.raltalor.purple.android.kiosk.purple.KioskComponent2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PurchasesManagerFactory {

    public static Factory<PurchasesManager> create(PurchasesModule module, Provider<KioskComponent2> kioskComponent, Provider<CatalogPurchasesManager> catalogPurchasesManager, Provider<KioskPurchasesManager> kioskPurchasesManager) {
        return () -> provide(module, kioskComponent.get(), catalogPurchasesManager, kioskPurchasesManager);
    }

    public static PurchasesManager provide(PurchasesModule module, KioskComponent2 kioskComponent, Provider<CatalogPurchasesManager> catalogPurchasesManager, Provider<KioskPurchasesManager> kioskPurchasesManager) {
        return Preconditions.checkNotNullFromProvides(module.selectPurchasesManager(kioskComponent, catalogPurchasesManager, kioskPurchasesManager));
    }
}

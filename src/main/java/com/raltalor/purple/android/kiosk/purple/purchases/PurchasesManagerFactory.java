/*
 * Supplies the PurchasesManager from the purchases module's selectPurchasesManager. That method
 * receives the resolved kiosk component and two providers, one for CatalogPurchasesManager and one
 * for KioskPurchasesManager. Because the providers are passed unopened, this class builds neither
 * manager itself; only get() calls the module makes on them do. Each get() repeats the whole call
 * and keeps no instance.
 */
package com.raltalor.purple.android.kiosk.purple.purchases;

import com.raltalor.purple.android.issues.purchases.PurchasesManager;
import com.raltalor.purple.android.kiosk.purple.KioskComponent2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PurchasesManagerFactory implements Factory<PurchasesManager> {
    private final PurchasesModule module;
    private final Provider<KioskComponent2> kioskComponentProvider;
    private final Provider<CatalogPurchasesManager> catalogPurchasesManagerProvider;
    private final Provider<KioskPurchasesManager> kioskPurchasesManagerProvider;

    public PurchasesManagerFactory(PurchasesModule module, Provider<KioskComponent2> kioskComponentProvider, Provider<CatalogPurchasesManager> catalogPurchasesManagerProvider, Provider<KioskPurchasesManager> kioskPurchasesManagerProvider) {
        this.module = module;
        this.kioskComponentProvider = kioskComponentProvider;
        this.catalogPurchasesManagerProvider = catalogPurchasesManagerProvider;
        this.kioskPurchasesManagerProvider = kioskPurchasesManagerProvider;
    }

    public static PurchasesManagerFactory create(PurchasesModule module, Provider<KioskComponent2> kioskComponentProvider, Provider<CatalogPurchasesManager> catalogPurchasesManagerProvider, Provider<KioskPurchasesManager> kioskPurchasesManagerProvider) {
        return new PurchasesManagerFactory(module, kioskComponentProvider, catalogPurchasesManagerProvider, kioskPurchasesManagerProvider);
    }

    /**
     * checkNotNullFromProvides turns a null return from the module into a NullPointerException, so
     * callers of provide and get() never receive null.
     */
    public static PurchasesManager provide(PurchasesModule module, KioskComponent2 kioskComponent, Provider<CatalogPurchasesManager> catalogPurchasesManager, Provider<KioskPurchasesManager> kioskPurchasesManager) {
        return Preconditions.checkNotNullFromProvides(module.selectPurchasesManager(kioskComponent, catalogPurchasesManager, kioskPurchasesManager));
    }

    @Override
    public PurchasesManager get() {
        // Only the component provider is opened here, once per call; the other two go through as
        // providers.
        return provide(module, kioskComponentProvider.get(), catalogPurchasesManagerProvider, kioskPurchasesManagerProvider);
    }
}

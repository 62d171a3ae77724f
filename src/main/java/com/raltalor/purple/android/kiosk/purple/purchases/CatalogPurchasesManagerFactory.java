package com.raltalor.purple.android.kiosk.purple.purchases;

import android.app.Application;

import com.raltalor.purple.android.catalog.graphql.CatalogQueryClient;
import com.raltalor.purple.android.core.KioskSettings;
import com.raltalor.purple.android.core.preferences.IssueStateListener;
import com.raltalor.purple.android.kiosk.entitlement.EntitlementManager;
import com.raltalor.purple.android.kiosk.purple.KioskComponent2;
import com.raltalor.purple.android.kiosk.purple.billing.BillingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CatalogPurchasesManagerFactory {

    public static Factory<CatalogPurchasesManager> create(PurchasesModule module, Provider<Application> application, Provider<KioskComponent2> kioskComponent, Provider<CatalogQueryClient> catalogQueryClient, Provider<BillingRepository> billingRepository, Provider<IssueStateListener> issueStateListener, Provider<EntitlementManager> entitlementManager, Provider<KioskSettings> kioskSettings) {
        return () -> provide(module, application.get(), kioskComponent.get(), catalogQueryClient.get(), billingRepository.get(), issueStateListener.get(), entitlementManager.get(), kioskSettings.get());
    }

    public static CatalogPurchasesManager provide(PurchasesModule module, Application application, KioskComponent2 kioskComponent, CatalogQueryClient catalogQueryClient, BillingRepository billingRepository, IssueStateListener issueStateListener, EntitlementManager entitlementManager, KioskSettings kioskSettings) {
        return Preconditions.checkNotNullFromProvides(module.createCatalogPurchasesManager(application, kioskComponent, catalogQueryClient, billingRepository, issueStateListener, entitlementManager, kioskSettings));
    }
}

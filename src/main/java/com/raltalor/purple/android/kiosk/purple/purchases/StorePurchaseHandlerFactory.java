package com.raltalor.purple.android.kiosk.purple.purchases;

import android.app.Application;

import com.raltalor.purple.android.commons.connectivity.ConnectivityChecker;
import com.raltalor.purple.android.core.KioskSettings;
import com.raltalor.purple.android.core.preferences.IssueStateListener;
import com.raltalor.purple.android.kiosk.entitlement.EntitlementManager;
import com.raltalor.purple.android.kiosk.purple.KioskComponent2;
import com.raltalor.purple.android.kiosk.purple.billing.BillingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorePurchaseHandlerFactory {

    public static Factory<KioskPurchasesManager> create(PurchasesModule module, Provider<Application> application, Provider<KioskComponent2> kioskComponent, Provider<BillingRepository> billingRepository, Provider<SubscriptionRepository> subscriptionRepository, Provider<IssueStateListener> issueStateListener, Provider<EntitlementManager> entitlementManager, Provider<ConnectivityChecker> connectivityChecker, Provider<KioskSettings> kioskSettings) {
        return () -> provide(module, application.get(), kioskComponent.get(), billingRepository.get(), subscriptionRepository.get(), issueStateListener.get(), entitlementManager.get(), connectivityChecker.get(), kioskSettings.get());
    }

    public static KioskPurchasesManager provide(PurchasesModule module, Application application, KioskComponent2 kioskComponent, BillingRepository billingRepository, SubscriptionRepository subscriptionRepository, IssueStateListener issueStateListener, EntitlementManager entitlementManager, ConnectivityChecker connectivityChecker, KioskSettings kioskSettings) {
        return Preconditions.checkNotNullFromProvides(module.createKioskPurchasesManager(application, kioskComponent, billingRepository, subscriptionRepository, issueStateListener, entitlementManager, connectivityChecker, kioskSettings));
    }
}

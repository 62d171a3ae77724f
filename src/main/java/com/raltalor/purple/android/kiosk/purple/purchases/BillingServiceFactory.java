package com.raltalor.purple.android.kiosk.purple.purchases;

import android.app.Application;

import com.raltalor.purple.android.commons.connectivity.ConnectivityChecker;
import com.raltalor.purple.android.kiosk.purple.billing.BillingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillingServiceFactory {

    public static Factory<BillingRepository> create(PurchasesModule module, Provider<Application> application, Provider<ConnectivityChecker> connectivityChecker) {
        return () -> provide(module, application.get(), connectivityChecker.get());
    }

    public static BillingRepository provide(PurchasesModule module, Application application, ConnectivityChecker connectivityChecker) {
        return Preconditions.checkNotNullFromProvides(module.createBillingRepository(application, connectivityChecker));
    }
}

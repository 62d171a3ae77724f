/*
 * Dagger factory for the BillingRepository binding: get() pulls the application and a connectivity
 * checker from their providers and hands them to PurchasesModule.createBillingRepository. The
 * static provide does the same with plain values, and Dagger's null check makes a null result
 * throw instead of being returned.
 */
package com.raltalor.purple.android.kiosk.purple.purchases;

import android.app.Application;

import com.raltalor.purple.android.commons.connectivity.ConnectivityChecker;
import com.raltalor.purple.android.kiosk.purple.billing.BillingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillingServiceFactory implements Factory<BillingRepository> {
    private final PurchasesModule module;
    private final Provider<Application> applicationProvider;
    private final Provider<ConnectivityChecker> connectivityCheckerProvider;

    public BillingServiceFactory(PurchasesModule module, Provider<Application> applicationProvider, Provider<ConnectivityChecker> connectivityCheckerProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.connectivityCheckerProvider = connectivityCheckerProvider;
    }

    public static BillingServiceFactory create(PurchasesModule module, Provider<Application> applicationProvider, Provider<ConnectivityChecker> connectivityCheckerProvider) {
        return new BillingServiceFactory(module, applicationProvider, connectivityCheckerProvider);
    }

    /**
     * checkNotNullFromProvides throws a NullPointerException if the module returns null, so
     * callers never receive null.
     */
    public static BillingRepository provide(PurchasesModule module, Application application, ConnectivityChecker connectivityChecker) {
        return Preconditions.checkNotNullFromProvides(module.createBillingRepository(application, connectivityChecker));
    }

    @Override
    public BillingRepository get() {
        // Both providers are queried on every call, so each get() asks the module again; any
        // caching depends on how this factory is wrapped.
        return provide(module, applicationProvider.get(), connectivityCheckerProvider.get());
    }
}

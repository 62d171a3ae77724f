/*
 * Builds a new SubscriptionRepository on every get() from four providers: the billing repository,
 * the issue info provider, the connectivity checker and the subscription API. It calls the
 * four-argument constructor directly rather than going through a module, and keeps no instance
 * between calls.
 */
package com.raltalor.purple.android.kiosk.purple.purchases;

import com.raltalor.purple.android.commons.connectivity.ConnectivityChecker;
import com.raltalor.purple.android.kiosk.purple.billing.BillingRepository;
import com.raltalor.purple.android.kiosk.purple.service.SubscriptionAPI;
import com.raltalor.purple.android.ui.issue.IssueInfoProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionRepositoryFactory implements Factory<SubscriptionRepository> {
    private final Provider<BillingRepository> billingRepositoryProvider;
    /**
     * Supplies the second constructor argument, the one SubscriptionRepository names
     * userPreferences.
     */
    private final Provider<IssueInfoProvider> issueInfoProviderProvider;
    private final Provider<ConnectivityChecker> connectivityCheckerProvider;
    private final Provider<SubscriptionAPI> subscriptionAPIProvider;

    public SubscriptionRepositoryFactory(Provider<BillingRepository> billingRepositoryProvider, Provider<IssueInfoProvider> issueInfoProviderProvider, Provider<ConnectivityChecker> connectivityCheckerProvider, Provider<SubscriptionAPI> subscriptionAPIProvider) {
        this.billingRepositoryProvider = billingRepositoryProvider;
        this.issueInfoProviderProvider = issueInfoProviderProvider;
        this.connectivityCheckerProvider = connectivityCheckerProvider;
        this.subscriptionAPIProvider = subscriptionAPIProvider;
    }

    /**
     * Same as calling the constructor with the four providers in the same order.
     */
    public static SubscriptionRepositoryFactory create(Provider<BillingRepository> billingRepositoryProvider, Provider<IssueInfoProvider> issueInfoProviderProvider, Provider<ConnectivityChecker> connectivityCheckerProvider, Provider<SubscriptionAPI> subscriptionAPIProvider) {
        return new SubscriptionRepositoryFactory(billingRepositoryProvider, issueInfoProviderProvider, connectivityCheckerProvider, subscriptionAPIProvider);
    }

    @Override
    public SubscriptionRepository get() {
        // All four providers are opened on each call, left to right, in the order the constructor
        // declares its parameters. If one of them throws, no repository is built.
        return new SubscriptionRepository(billingRepositoryProvider.get(), issueInfoProviderProvider.get(), connectivityCheckerProvider.get(), subscriptionAPIProvider.get());
    }
}

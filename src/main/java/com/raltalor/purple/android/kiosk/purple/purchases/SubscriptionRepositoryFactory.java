package com.raltalor.purple.android.kiosk.purple.purchases;

import com.raltalor.purple.android.commons.connectivity.ConnectivityChecker;
import com.raltalor.purple.android.kiosk.purple.billing.BillingRepository;
import com.raltalor.purple.android.kiosk.purple.service.SubscriptionAPI;
import com.raltalor.purple.android.ui.issue.IssueInfoProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionRepositoryFactory {

    public static Factory<SubscriptionRepository> create(Provider<BillingRepository> billingRepository, Provider<IssueInfoProvider> issueInfoProvider, Provider<ConnectivityChecker> connectivityChecker, Provider<SubscriptionAPI> subscriptionAPI) {
        return () -> new SubscriptionRepository(billingRepository.get(), issueInfoProvider.get(), connectivityChecker.get(), subscriptionAPI.get());
    }
}

package com.raltalor.purple.android.kiosk.purple.purchases

import com.raltalor.purple.android.commons.connectivity.ConnectivityChecker
import com.raltalor.purple.android.kiosk.purple.billing.BillingRepository
import com.raltalor.purple.android.kiosk.purple.service.SubscriptionAPI
import com.raltalor.purple.android.ui.issue.IssueInfoProvider

/**
 * Checks the subscriptions of the legacy (non Catalog-API) kiosk; its inputs come with the kiosk graph.
 */
class SubscriptionRepository() {

    /** The kiosk graph's repository, built from its inputs. */
    constructor(
        billingService: BillingRepository,
        userPreferences: IssueInfoProvider,
        connectivityService: ConnectivityChecker,
        subscriptionApi: SubscriptionAPI
    ) : this()
}

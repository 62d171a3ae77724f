package com.raltalor.purple.android.kiosk.purple.purchases

import android.app.Application
import com.raltalor.purple.android.commons.connectivity.ConnectivityChecker
import com.raltalor.purple.android.core.KioskSettings
import com.raltalor.purple.android.core.preferences.IssueStateListener
import com.raltalor.purple.android.core.subscriptions.KioskEventBus
import com.raltalor.purple.android.core.subscriptions.SubscriptionCode
import com.raltalor.purple.android.issues.purchases.PurchasesManager
import com.raltalor.purple.android.kiosk.entitlement.EntitlementManager
import com.raltalor.purple.android.kiosk.purple.KioskComponent2
import com.raltalor.purple.android.kiosk.purple.billing.BillingRepository
import com.raltalor.purple.android.kiosk.purple.model.PurchasableIssue
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Purchases manager of the legacy (non Catalog-API) kiosk, and its subscription-code bus. Subscription
 * codes are checked by the catalog server only, so in this mode none can be added.
 */
class KioskPurchasesManager(
    context: Application,
    kioskConfigurationManager: KioskComponent2,
    private val billingService: BillingRepository,
    subscriptionChecker: SubscriptionRepository,
    persistentDataService: IssueStateListener,
    entitlementManager: EntitlementManager,
    connectivityService: ConnectivityChecker,
    kioskTrackingService: KioskSettings
) : PurchasesManager, KioskEventBus {

    /**
     * An issue is bought when the store holds a purchase of its product (blocks: not on the main thread).
     */
    override fun isPurchased(issue: PurchasableIssue): Boolean {
        // A null product id reports not bought without querying the store.
        val productId = issue.productId ?: return false
        // Each call restores purchases again and needs an exact product-id match.
        return billingService.restorePurchasesBlocking().any { it.productId == productId }
    }

    /**
     * The error is delivered to the subscriber, not thrown when this method is called.
     */
    override fun addSubscriptionCodes(subscriptionCodes: Set<String>): Single<KioskEventBus.AddSubscriptionCodesResult> =
        Single.error(UnsupportedOperationException("Subscription codes need the Catalog API"))

    override fun getSubscriptionCodes(): Set<SubscriptionCode> = emptySet()

    /**
     * This never emits and never completes, because the set of codes here cannot change.
     */
    override fun getSubscriptionCodeChanges(): Observable<KioskEventBus.SubscriptionCodesChanged> = Observable.never()

    /**
     * No codes are ever held, so every requested code is reported as not in the list. For example,
     * {"a", "b"} gives removed = {} and notInList = {"a", "b"}; empty input gives two empty sets.
     */
    override fun removeSubscriptionCodes(subscriptionCodes: Set<String>): Single<KioskEventBus.RemoveSubscriptionCodesResult> =
        Single.just(KioskEventBus.RemoveSubscriptionCodesResult(removed = emptySet(), notInList = subscriptionCodes))
}

package com.raltalor.purple.android.kiosk.purple.purchases

import android.app.Application
import com.raltalor.purple.android.catalog.graphql.CatalogQueryClient
import com.raltalor.purple.android.core.KioskSettings
import com.raltalor.purple.android.core.preferences.IssueStateListener
import com.raltalor.purple.android.issues.purchases.PurchasesManager
import com.raltalor.purple.android.kiosk.entitlement.EntitlementManager
import com.raltalor.purple.android.kiosk.purple.billing.BillingRepository
import com.raltalor.purple.android.kiosk.purple.model.PurchasableIssue

/**
 * Purchases manager of the Catalog-API mode.
 */
class CatalogPurchasesManager(
    application: Application,
    graphQLCatalogRepository: CatalogQueryClient,
    private val billingService: BillingRepository,
    persistentDataService: IssueStateListener,
    entitlementManager: EntitlementManager,
    trackingService: KioskSettings
) : PurchasesManager {

    /**
     * An issue is bought when the store holds a purchase of its product (blocks: not on the main thread).
     */
    override fun isPurchased(issue: PurchasableIssue): Boolean {
        // A null product id means there is nothing to match, so the store is not queried at all.
        val productId = issue.productId ?: return false
        // Every call restores purchases from the store again. A match needs exact string equality:
        // with product "p1", a purchase of "p1" counts, and "P1" does not.
        return billingService.restorePurchasesBlocking().any { it.productId == productId }
    }
}

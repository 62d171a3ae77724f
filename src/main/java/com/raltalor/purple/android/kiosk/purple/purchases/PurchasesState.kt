/*
 * Keeps in-memory purchase facts as id sets and maps keyed by product, issue or publication id.
 * They are filled through add and put methods and read back as PurchaseState sets, prices,
 * subscriptions and items. Writers record which products belong to an issue or publication, which
 * ids are purchased or subscribed, and product metadata. getPurchaseStates and the is and has
 * queries then combine those collections. Methods that change the id sets and the issue and
 * publication product maps are @Synchronized on the instance, while the price, subscription and
 * purchasable-item maps and the read methods are not.
 */
package com.raltalor.purple.android.kiosk.purple.purchases

import com.raltalor.purple.android.core.purchases.PurchaseState
import com.raltalor.purple.android.kiosk.purple.billing.Price
import com.raltalor.purple.android.kiosk.purple.model.products.PurchasableItem
import com.raltalor.purple.android.kiosk.purple.model.products.Subscription

class PurchasesState {

    /**
     * Filled only by addPublicationProductId and never emptied, so it marks each publication that
     * has had a product added at any time.
     */
    private val publicationIdsWithProducts = mutableSetOf<String>()

    private val purchasedProductIds = mutableSetOf<String>()

    private val purchasedIssueIds = mutableSetOf<String>()

    private val purchasedPublicationIds = mutableSetOf<String>()

    private val subscribedIssueIds = mutableSetOf<String>()

    private val subscribedPublicationIds = mutableSetOf<String>()

    private val productIdsByIssueId = mutableMapOf<String, MutableSet<String>>()

    private val productIdsByPublicationId = mutableMapOf<String, MutableSet<String>>()

    /**
     * Independent of the per-issue and per-publication maps; only addProductId fills it and only
     * isProductIdKnown reads it.
     */
    private val productIds = mutableSetOf<String>()

    private val subscriptionsByProductId = mutableMapOf<String, Subscription>()

    private val purchasableItemsByProductId = mutableMapOf<String, MutableList<PurchasableItem>>()

    private val pricesByProductId = mutableMapOf<String, Price>()

    @Synchronized
    fun addProductId(productId: String) {
        productIds.add(productId)
    }

    @Synchronized
    fun addPurchasedIssueId(issueId: String) {
        purchasedIssueIds.add(issueId)
    }

    @Synchronized
    fun addPurchasedPublicationId(publicationId: String) {
        purchasedPublicationIds.add(publicationId)
    }

    fun putPrices(prices: Map<String, Price>) {
        pricesByProductId.putAll(prices)
    }

    fun addPurchasableItem(productId: String, purchasableItem: PurchasableItem) {
        // Items accumulate in call order, and the same item added twice appears twice in the list.
        purchasableItemsByProductId.getOrPut(productId, { mutableListOf() }).add(purchasableItem)
    }

    @Synchronized
    fun addPurchasedProductId(productId: String) {
        purchasedProductIds.add(productId)
    }

    fun putSubscription(subscription: Subscription) {
        // A subscription whose product id is null is stored under the empty key, and a second such
        // subscription replaces the first.
        subscriptionsByProductId[subscription.productId ?: ""] = subscription
    }

    @Synchronized
    fun addSubscribedIssueId(issueId: String) {
        subscribedIssueIds.add(issueId)
    }

    @Synchronized
    fun addSubscribedPublicationId(publicationId: String) {
        subscribedPublicationIds.add(publicationId)
    }

    @Synchronized
    fun addIssueProductId(productId: String, issueId: String) {
        productIdsByIssueId.getOrPut(issueId, { mutableSetOf() }).add(productId)
    }

    @Synchronized
    fun addPublicationProductId(productId: String, publicationId: String) {
        productIdsByPublicationId.getOrPut(publicationId, { mutableSetOf() }).add(productId)
        publicationIdsWithProducts.add(publicationId)
    }

    /**
     * Only issue and publication purchases are reset; purchased product ids and subscriptions
     * survive the call.
     */
    @Synchronized
    fun clearPurchasedIds() {
        purchasedPublicationIds.clear()
        purchasedIssueIds.clear()
    }

    fun hasIssueOrPublicationProducts(): Boolean {
        return productIdsByIssueId.values.any { it.isNotEmpty() }
            || productIdsByPublicationId.values.any { it.isNotEmpty() }
    }

    fun hasSubscriptions(): Boolean {
        return subscribedPublicationIds.isNotEmpty() || subscribedIssueIds.isNotEmpty()
    }

    fun getPrice(productId: String?): Price? {
        return pricesByProductId[productId]
    }

    fun getPrices(): Map<String, Price> {
        // Returns the backing map itself, so a reference obtained earlier also shows prices added
        // by later putPrices calls.
        return pricesByProductId
    }

    fun getPurchasableItems(productId: String): List<PurchasableItem>? {
        return purchasableItemsByProductId[productId]
    }

    fun getPurchaseStates(
        productId: String?,
        issueId: String,
        publicationId: String
    ): Set<PurchaseState> {
        val purchaseStates = mutableSetOf<PurchaseState>()
        // Available when the publication has products (recorded by addPublicationProductId).
        if (publicationId in publicationIdsWithProducts) {
            purchaseStates.add(PurchaseState.Available)
        }
        if (productId.orEmpty() in purchasedProductIds) {
            purchaseStates.add(PurchaseState.Purchased)
        }
        if (issueId in purchasedIssueIds || publicationId in purchasedPublicationIds) {
            purchaseStates.add(PurchaseState.Issue.Purchased)
        }
        if (issueId in subscribedIssueIds || publicationId in subscribedPublicationIds) {
            purchaseStates.add(PurchaseState.Issue.Subscribed)
        }
        // Unlike Available, this also fires for an issue that has only issue-level products: with
        // addIssueProductId("p1", "i1") alone, issue "i1" gets Issue.Purchasable but not
        // Available.
        if (productIdsByIssueId[issueId].isNullOrEmpty().not()
                || productIdsByPublicationId[publicationId].isNullOrEmpty().not()) {
            purchaseStates.add(PurchaseState.Issue.Purchasable)
        }
        return purchaseStates
    }

    fun getSubscription(productId: String): Subscription? {
        return subscriptionsByProductId[productId]
    }

    fun getFirstProductId(issueId: String, publicationId: String): String? {
        // Publication products come before issue products, each in insertion order, so with
        // publication products {"a"} and issue products {"b"} the result is "a"; the result is
        // null when neither has any.
        return (productIdsByPublicationId[publicationId].orEmpty() + productIdsByIssueId[issueId].orEmpty()).firstOrNull()
    }

    fun isPurchased(issueId: String, publicationId: String): Boolean {
        // A purchased publication makes this true for any issueId passed with it, matching the
        // Issue.Purchased rule in getPurchaseStates.
        return publicationId in purchasedPublicationIds || issueId in purchasedIssueIds
    }

    fun isProductIdKnown(productId: String): Boolean {
        return productId in productIds
    }

    @Synchronized
    fun removeSubscribedIssueId(issueId: String) {
        subscribedIssueIds.remove(issueId)
    }

    @Synchronized
    fun removeSubscribedPublicationId(publicationId: String) {
        subscribedPublicationIds.remove(publicationId)
    }

}

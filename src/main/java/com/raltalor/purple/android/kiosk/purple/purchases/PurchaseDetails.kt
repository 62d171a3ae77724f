package com.raltalor.purple.android.kiosk.purple.purchases

/**
 * Store details of a purchase, keyed by its product id.
 */
interface PurchaseDetails {
    /**
     * Identifies the store product that these details belong to.
     */
    val productId: String
}

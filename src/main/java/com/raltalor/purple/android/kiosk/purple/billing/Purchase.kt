package com.raltalor.purple.android.kiosk.purple.billing

/**
 * A receipt of a store purchase.
 */
interface Purchase {
    /**
     * The store's product identifier. GooglePurchaseReceipt takes it as a constructor argument.
     */
    val productId: String
}

/*
 * Data holding a Google Play receipt, its signature and product id.
 */
package com.raltalor.purple.android.kiosk.purple.purchases

data class GooglePlaySubscription(
    val receiptData: String,
    val signature: String,
    override val productId: String
) : PurchaseDetails {

    companion object
}
